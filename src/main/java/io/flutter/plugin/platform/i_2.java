/*
 * Multi-role channel handler and reader proxy. W is the owner. Kind 19 answers "flutter/accessibility"
 * messages with null. The messenger constructor is the keyboard channel: it registers itself on
 * "flutter/keyboard" and answers with the (empty) map of pressed keys. Kind 13 wraps an
 * imaging.ReaderHandle as a cameraimpl.ImageReaderProxy.
 */
package io.flutter.plugin.platform;

import android.view.Surface;
import app.support.MultiAdapter;
import cameraimpl.ImageReaderProxy;
import imaging.ReaderHandle;
import java.util.HashMap;
import java.util.concurrent.Executor;
import messaging.Reply;

public class i_2 implements messaging.MessageHandler, ImageReaderProxy {
    public int V;
    public Object W;

    public i_2(int kind, Object owner) {
        V = kind;
        W = owner;
    }

    public i_2(f7.b_2 messenger) {
        V = 6;
        new MultiAdapter(messenger, "flutter/keyboard", o7.x_2.a, null, 19).setMessageHandler(this);
    }

    @Override
    public void onMessage(Object msg, Reply reply) {
        reply.reply(V == 19 ? null : new HashMap<>());
    }

    @Override
    public Surface getSurface() {
        return ((ReaderHandle) W).getSurface();
    }

    @Override
    public void setListener(ImageReaderProxy.Listener l, Executor ex) {
        ((ReaderHandle) W).setOnImageAvailable(() -> l.onImageAvailable(this), ex);
    }

    @Override
    public void close() {
        ((ReaderHandle) W).close();
    }
}
