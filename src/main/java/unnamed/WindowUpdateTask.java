/*
 * Sends one window update for a stream through the connection's writer when call runs. If the
 * write throws IOException, the connection is closed with PROTOCOL_ERROR as both codes and the
 * exception attached. Either way call returns VoidResult.INSTANCE, so the failure never reaches
 * the task's result.
 */
package unnamed;

import java.io.IOException;

public final class WindowUpdateTask implements ResultTask
{
    public final long windowSizeIncrement;
    public final StreamConnection connection;
    public final int streamId;
    
    public WindowUpdateTask(final StreamConnection connection, final int streamId, final long windowSizeIncrement) {
        this.connection = connection;
        this.streamId = streamId;
        this.windowSizeIncrement = windowSizeIncrement;
    }
    
    @Override
    public final Object call() {
        final StreamConnection connection = this.connection;
        final int streamId = this.streamId;
        final long windowSizeIncrement = this.windowSizeIncrement;
        try {
            connection.writer.windowUpdate(streamId, windowSizeIncrement);
            return VoidResult.INSTANCE;
        }
        catch (final IOException ex) {
            connection.close(StreamErrorCode.PROTOCOL_ERROR, StreamErrorCode.PROTOCOL_ERROR, ex);
            return VoidResult.INSTANCE;
        }
    }
}
