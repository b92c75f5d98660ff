/*
 * Multi-role channel handler and reader proxy. W is the owner. As a message handler (kind 19, on
 * "flutter/accessibility") it answers every message with null. Kind 13 wraps an imaging.ReaderHandle
 * as a cameraimpl.ImageReaderProxy. The messenger constructor (the keyboard role) keeps no state here.
 */
package io.flutter.plugin.platform;

import android.view.Surface;
import cameraimpl.ImageReaderProxy;
import imaging.ReaderHandle;
import java.util.concurrent.Executor;
import messaging.Reply;

public class i_2 implements messaging.MessageHandler, ImageReaderProxy {
    public Object W;

    public i_2(int kind, Object owner) {
        W = owner;
    }

    public i_2(messaging.Messenger messenger) {
    }

    @Override
    public void onMessage(Object msg, Reply reply) {
        reply.reply(null);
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
