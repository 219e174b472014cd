/*
 * Response handler that ignores every response it receives; the activity passed to the constructor
 * is not kept.
 */
package app.desktop.handlers;

import com.lorrinor.file.PrivateCloud.Activity.CloudDeskTopConfigActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

public class NoopCallback extends e_2 {
    public NoopCallback(CloudDeskTopConfigActivity cloudDeskTopConfigActivity) {
    }

    @Override
    public void b(a_2<String> response) {
        // 什么都不做
    }
}
