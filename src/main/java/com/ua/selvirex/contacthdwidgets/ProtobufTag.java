/*
 * Value object implementing ProtobufAnnotation that carries one integer tag and reports
 * ProtobufAnnotation as its annotation type. The sign-mode part is always SignMode.DEFAULT, so
 * equality and hashing vary only with the tag: two instances with the same tag are equal and hash
 * alike.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ProtobufTag implements ProtobufAnnotation {
    public final int tag;

    public ProtobufTag(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class annotationType() {
        return ProtobufAnnotation.class;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof ProtobufTag) {
            int otherTag = ((ProtobufTag) (ProtobufAnnotation) o).tag;
            return tag == otherTag
                    && SignMode.DEFAULT.equals(SignMode.DEFAULT);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (0xde0d66 ^ tag) + (SignMode.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + "intEncoding=" + SignMode.DEFAULT + ")";
    }
}
