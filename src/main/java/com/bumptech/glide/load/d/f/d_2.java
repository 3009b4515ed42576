package com.bumptech.glide.load.d.f;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;

import java.nio.ByteBuffer;

/** An {@link e_2} that transcodes animated drawables to byte array data. */
public class d_2 implements e_2<com.bumptech.glide.load.resource.gif.GifDrawable, byte[]> {
    @Nullable
    @Override
    public com.bumptech.glide.load.engine.Resource<byte[]> a(
            @NonNull com.bumptech.glide.load.engine.Resource<com.bumptech.glide.load.resource.gif.GifDrawable> toTranscode,
            @NonNull Options options) {
        // Only the buffer from gifData.getBuffer() is used; the options argument is ignored.
        com.bumptech.glide.load.resource.gif.GifDrawable gifData = toTranscode.get();
        ByteBuffer byteBuffer = gifData.getBuffer();
        // The returned bytes come from byteBuffer, not from any decoded frames.
        return new com.bumptech.glide.load.resource.bytes.BytesResource(com.bumptech.glide.util.ByteBufferUtil.toBytes(byteBuffer));
    }
}
