/*
 * A two-argument function reference, shared as the CREATE_SEGMENT singleton, whose invoke builds a
 * new ChannelSegment from a numeric id and the previous segment.
 */
package unnamed;

import java.util.Objects;

public final class CreateSegmentReference extends FunctionRef implements Function2Like {

    public static final CreateSegmentReference CREATE_SEGMENT;

    static {
        CREATE_SEGMENT = new CreateSegmentReference(2, BufferedChannelSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);
    }

    public CreateSegmentReference(int parameters, Class owner, String name, String signature, int flags) {
        super(parameters, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object arg1, Object object2) {
        // The id arrives boxed as a Number and is read with longValue, so any numeric box works.
        long segmentId = ((Number) arg1).longValue();
        ChannelSegment prev = (ChannelSegment) object2;
        ChannelSegment defaultSegment = BufferedChannelSupport.DEFAULT_SEGMENT;
        // prev.g must be non-null, or requireNonNull throws NullPointerException. The new segment
        // always gets 0 as its last argument.
        return new ChannelSegment(segmentId, prev, Objects.requireNonNull(prev.g), 0);
    }
}
