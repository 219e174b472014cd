/*
 * When started, points MyApplication's static ossClientHolder at the shared
 * OssClientHolder.instance and copies that holder's ossClient into MyApplication.ossClient. The
 * holder is assigned first because the client is read from it.
 */
package app.ui.handlers;

import com.lorrinor.file.MyApplication;

import app.util.OssClientHolder;

public class AppInitThread extends Thread {
    public AppInitThread(MyApplication application) {
    }

    @Override
    public void run() {
        super.run();
        OssClientHolder previousHolder = MyApplication.ossClientHolder;
        MyApplication.ossClientHolder = OssClientHolder.instance;
        MyApplication.ossClient = MyApplication.ossClientHolder.ossClient;
    }
}
