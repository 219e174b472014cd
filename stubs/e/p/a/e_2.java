package e.p.a;

/**
 * Stand-in for FileDownloader's per-task state keeper (the task hunter), under its shortened
 * name: j is true when the target file was already there, so it was kept and not downloaded again.
 */
public class e_2 {

    public boolean j;
}
