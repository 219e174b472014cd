package lib.download;

/**
 * Alias of FileDownloader's task type as DownloadQueueListener receives it; DownloadTask is the
 * task.
 */
public interface FileDownloadBaseTask {

    /** The path of the downloaded file. */
    String getTargetFilePath();
}
