/*
 * Wraps a byte array as a Glide resource whose reported size is the array length and whose
 * recycling does nothing.
 */
package app.bytes;

import com.bumptech.glide.load.engine.Resource;

import java.util.Objects;

public class BytesResource implements Resource<byte[]> {
    public final byte[] bytes;

    public BytesResource(byte[] bytes) {
        // A null array is rejected here with a NullPointerException, so get and getSize never see
        // null.
        this.bytes = (byte[]) Objects.requireNonNull(bytes, "Argument must not be null");
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    @Override
    public void recycle() {
        // nothing to do
    }

}
