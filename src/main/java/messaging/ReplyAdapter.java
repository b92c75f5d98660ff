/* Binary reply that decodes with the channel's codec and hands the value to a typed reply (kind 0). */
package messaging;

import app.support.MultiAdapter;
import java.nio.ByteBuffer;

public class ReplyAdapter implements f7.f_2 {
    final MultiAdapter channel;
    final Reply reply;

    public ReplyAdapter(int kind, MultiAdapter channel, Reply reply) {
        this.channel = channel;
        this.reply = reply;
    }

    @Override
    public void a(ByteBuffer replyOrNull) {
        reply.reply(replyOrNull == null ? null : ((Codec) channel.tertiary).decode(replyOrNull));
    }
}
