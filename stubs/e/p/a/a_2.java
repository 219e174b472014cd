package e.p.a;

/**
 * Stand-in for FileDownloader's task type (BaseDownloadTask), under its shortened name; the
 * listeners receive tasks as this type. d_2 is the task itself.
 */
public abstract class a_2 {

    /** The path of the downloaded file (getTargetFilePath). */
    public abstract String e();

    /** Starts the download (start). */
    public abstract void g();
}
