/*
 * Subclass of h_2 whose overrides hand back the superclass result cast to GlideOptions, and that
 * cast throws ClassCastException if a different type comes back. Most overrides call the
 * superclass method of the same name. G goes through E with true instead. m sets the inherited u
 * flag and returns this without calling super. clone goes through f_5. GlideRequests.o relies on
 * the constructor and on a to turn any other options object into a GlideOptions before storing it.
 */
package app.glide;

import a6.h_2;

import android.graphics.drawable.Drawable;

import i5.f_2;
import i5.g_2;

import k5.m_2;

public final class GlideOptions extends h_2 {
    @Override
    public final a6.a_2 A(g_2 option, Object value) {
        return (GlideOptions) super.A(option, value);
    }

    @Override
    public final a6.a_2 B(f_2 key) {
        return (GlideOptions) super.B(key);
    }

    @Override
    public final a6.a_2 C(float multiplier) {
        return (GlideOptions) super.C(multiplier);
    }

    @Override
    public final a6.a_2 D(boolean z) {
        return (GlideOptions) super.D(z);
    }

    @Override
    public final a6.a_2 G(r5.f_2 transformation) {
        // Routes through E with true rather than super.G; GlideRequestBuilder.s makes the same E
        // call with false.
        return (GlideOptions) E(transformation, true);
    }

    @Override
    public final a6.a_2 I() {
        return (GlideOptions) super.I();
    }

    @Override
    public final GlideOptions a(a6.a_2<?> options) {
        // The only override declared to return GlideOptions itself, so callers such as
        // GlideRequests.o can keep the result without a cast.
        return (GlideOptions) super.a(options);
    }

    @Override
    public final a6.a_2 b() {
        return (GlideOptions) super.b();
    }

    @Override
    public final a6.a_2 c() {
        return (GlideOptions) super.c();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Delegates to super.f_5 instead of super.clone, so clone and f_5 take one path and give
        // the same kind of result.
        return (GlideOptions) super.f_5();
    }

    @Override
    public final a6.a_2 f_5() {
        return (GlideOptions) super.f_5();
    }

    @Override
    public final a6.a_2 g(Class resourceClass) {
        return (GlideOptions) super.g(resourceClass);
    }

    @Override
    public final a6.a_2 h(m_2 strategy) {
        return (GlideOptions) super.h(strategy);
    }

    @Override
    public final a6.a_2 i(r5.m_2 strategy) {
        return (GlideOptions) super.i(strategy);
    }

    @Override
    public final a6.a_2 j(int drawable) {
        return (GlideOptions) super.j(drawable);
    }

    @Override
    public final a6.a_2 k() {
        return (GlideOptions) super.k();
    }

    @Override
    public final a6.a_2 m() {
        // Sets the flag directly on this instance and returns it; no superclass code runs.
        this.u = true;
        return this;
    }

    @Override
    public final a6.a_2 n() {
        return (GlideOptions) super.n();
    }

    @Override
    public final a6.a_2 p() {
        return (GlideOptions) super.p();
    }

    @Override
    public final a6.a_2 q() {
        return (GlideOptions) super.q();
    }

    @Override
    public final a6.a_2 u(int width, int height) {
        return (GlideOptions) super.u(width, height);
    }

    @Override
    public final a6.a_2 v(int drawableResourceId) {
        return (GlideOptions) super.v(drawableResourceId);
    }

    @Override
    public final a6.a_2 w(Drawable fallbackDrawable) {
        return (GlideOptions) super.w(fallbackDrawable);
    }

    @Override
    public final a6.a_2 x(com.bumptech.glide.g_2 priority) {
        return (GlideOptions) super.x(priority);
    }
}
