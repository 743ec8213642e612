/*
 * Subclass of j_2 whose request methods return the superclass result cast to GlideRequestBuilder.
 * Its a builds the builder from the inherited b and c fields, itself and the given class. o turns
 * any options object into a GlideOptions, then stores f_5 followed by b into the inherited k field
 * under this object's lock.
 */
package app.glide;

import a6.h_2;

import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.i_2;
import com.bumptech.glide.j_2;

public final class GlideRequests extends j_2 {
    protected GlideRequests() {
        super(null, null, null, null);
    }

    @Override
    public final i_2 a(Class resourceClass) {
        return new GlideRequestBuilder<>(this.b, this, resourceClass, this.c);
    }

    @Override
    public final i_2 b() {
        return (GlideRequestBuilder) super.b();
    }

    @Override
    public final i_2 c() {
        return (GlideRequestBuilder) super.c();
    }

    @Override
    public final i_2 d() {
        return (GlideRequestBuilder) super.d();
    }

    @Override
    public final i_2 e() {
        return (GlideRequestBuilder) super.e();
    }

    @Override
    public final i_2 g() {
        return (GlideRequestBuilder) super.g();
    }

    @Override
    public final i_2 h(Bitmap bitmap) {
        return (GlideRequestBuilder) super.h(bitmap);
    }

    @Override
    public final i_2 i(Uri uri) {
        return (GlideRequestBuilder) super.i(uri);
    }

    @Override
    public final i_2 j(Integer resourceId) {
        return (GlideRequestBuilder) super.j(resourceId);
    }

    @Override
    public final i_2 k(Object model) {
        return (GlideRequestBuilder) super.k(model);
    }

    @Override
    public final i_2 l(String string) {
        return (GlideRequestBuilder) super.l(string);
    }

    @Override
    public final void o(h_2 options) {
        // Wrap foreign options so the stored copy is always a GlideOptions
        if (!(options instanceof GlideOptions)) {
            // GlideOptions.a returns GlideOptions, so after this line the argument has that type
            // whatever was passed in.
            options = new GlideOptions().a(options);
        }
        // The write to k happens while holding this instance's monitor, ordering it with any other
        // code that synchronizes on the same GlideRequests.
        synchronized (this) {
            // f_5 is the same call GlideOptions.clone uses, and b is applied to that result, not
            // to the caller's object.
            this.k = options.f_5().b();
        }
    }
}
