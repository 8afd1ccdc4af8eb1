/*
 * Wraps a ByteBuffer so it can be handed back as its own data, with a nested factory that builds a
 * wrapper for any ByteBuffer it is given. Cleanup does nothing because the wrapper holds no other
 * resources.
 */
package com.google.internal;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class LinksTextMeasurePolicy implements LazyDslKtitemsIndexed6 {
    private final ByteBuffer byteBuffer;

    @Override
    public final void cleanup() {
    }

    @Override
    public final Object providesConfigurationUrlsApi() throws IOException {
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }

    public LinksTextMeasurePolicy(ByteBuffer byteBuffer) {
        this.byteBuffer = byteBuffer;
    }

    public static final class BufferFactory implements LazyDslKtitemsIndexed6.getDescriptor {
        @Override
        public final Class<ByteBuffer> ConfigurationUrlsApiModule() {
            return ByteBuffer.class;
        }

        @Override
        public final LazyDslKtitemsIndexed6 FooterComponentModelCompanion(Object obj) {
            ByteBuffer byteBuffer = (ByteBuffer) obj;
            return new LinksTextMeasurePolicy(byteBuffer);
        }
    }
}
