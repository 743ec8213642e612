/*
 * Subclass of i_2 whose overrides return the superclass result cast to GlideRequestBuilder, so
 * chained calls keep this type at run time. Beyond the plain delegations, several methods change
 * the route. T, V and W all pass their argument to X, and a goes to super.K_2. clone and f_5 both
 * go to super.M_2. r calls F with l_2.class, G and s both call E (with true and false
 * respectively), and m only sets the inherited u flag.
 */
package app.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.i_2;

import h5.l_2;
import h5.n_2;

import i5.f_2;
import i5.g_2;

import k5.m_2;

import r5.k_2;

public final class GlideRequestBuilder<TranscodeType> extends i_2 {
    protected GlideRequestBuilder() {
        super(null, null, null, null);
    }

    @Override
    public final a6.a_2 A(g_2 option, Object value) {
        return (GlideRequestBuilder) super.A(option, value);
    }

    @Override
    public final a6.a_2 B(f_2 key) {
        return (GlideRequestBuilder) super.B(key);
    }

    @Override
    public final a6.a_2 C(float multiplier) {
        return (GlideRequestBuilder) super.C(multiplier);
    }

    /**
     * The argument is passed through to super.D as the caller gives it.
     */
    @Override
    public final a6.a_2 D(boolean z) {
        return (GlideRequestBuilder) super.D(z);
    }

    @Override
    public final a6.a_2 G(r5.f_2 transformation) {
        // Uses E with true; s below makes the same call with false, and that flag is the only
        // difference between the two.
        return (GlideRequestBuilder) E(transformation, true);
    }

    @Override
    public final a6.a_2 I() {
        return (GlideRequestBuilder) super.I();
    }

    @Override
    public final i_2 J(a6.g_2 listener) {
        return (GlideRequestBuilder) super.J(listener);
    }

    @Override
    public final i_2 K_2(a6.a_2 options) {
        return (GlideRequestBuilder) super.K_2(options);
    }

    @Override
    public final i_2 M_2() {
        return (GlideRequestBuilder) super.M_2();
    }

    @Override
    public final i_2 N(i_2 request) {
        return (GlideRequestBuilder) super.N(request);
    }

    @Override
    public final i_2 R(a6.g_2 listener) {
        return (GlideRequestBuilder) super.R(listener);
    }

    @Override
    public final i_2 S(Bitmap bitmap) {
        return (GlideRequestBuilder) super.S(bitmap);
    }

    @Override
    public final i_2 T(Uri uri) {
        // Uri, Object and String inputs all end in X instead of their own super methods, so they
        // share one path through X.
        return (GlideRequestBuilder) X(uri);
    }

    @Override
    public final i_2 U(Integer resourceId) {
        return (GlideRequestBuilder) super.U(resourceId);
    }

    @Override
    public final i_2 V(Object model) {
        return (GlideRequestBuilder) X(model);
    }

    @Override
    public final i_2 W(String string) {
        return (GlideRequestBuilder) X(string);
    }

    @Override
    public final a6.a_2 a(a6.a_2 options) {
        // Maps a onto super.K_2 rather than super.a, so a and K_2 give the same result for the
        // same argument.
        return (GlideRequestBuilder) super.K_2(options);
    }

    @Override
    public final i_2 a0() {
        return (GlideRequestBuilder) super.a0();
    }

    @Override
    public final i_2 b0(i_2 request) {
        return (GlideRequestBuilder) super.b0(request);
    }

    @Override
    public final a6.a_2 c() {
        return (GlideRequestBuilder) super.c();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Both clone and f_5 delegate to super.M_2, the same call M_2 makes above.
        return (GlideRequestBuilder) super.M_2();
    }

    @Override
    public final a6.a_2 e() {
        return (GlideRequestBuilder) super.e();
    }

    @Override
    public final a6.a_2 f_5() {
        return (GlideRequestBuilder) super.M_2();
    }

    @Override
    public final a6.a_2 g(Class resourceClass) {
        return (GlideRequestBuilder) super.g(resourceClass);
    }

    @Override
    public final a6.a_2 h(m_2 strategy) {
        return (GlideRequestBuilder) super.h(strategy);
    }

    @Override
    public final a6.a_2 i(r5.m_2 strategy) {
        return (GlideRequestBuilder) super.i(strategy);
    }

    @Override
    public final a6.a_2 j(int drawable) {
        return (GlideRequestBuilder) super.j(drawable);
    }

    @Override
    public final a6.a_2 m() {
        this.u = true;
        // Sets the flag on this builder and returns it without calling super.
        return this;
    }

    @Override
    public final a6.a_2 n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    public final a6.a_2 p() {
        return (GlideRequestBuilder) super.p();
    }

    @Override
    public final a6.a_2 q() {
        return (GlideRequestBuilder) super.q();
    }

    @Override
    public final a6.a_2 r(n_2 transformation) {
        // Passes l_2.class with false to F; unlike the other delegations this one names a class
        // explicitly.
        return (GlideRequestBuilder) F(l_2.class, transformation, false);
    }

    @Override
    public final a6.a_2 s(k_2 transformation) {
        // Calls E with false, where G uses true.
        return (GlideRequestBuilder) E(transformation, false);
    }

    @Override
    public final a6.a_2 u(int width, int height) {
        return (GlideRequestBuilder) super.u(width, height);
    }

    @Override
    public final a6.a_2 v(int drawableResourceId) {
        return (GlideRequestBuilder) super.v(drawableResourceId);
    }

    @Override
    public final a6.a_2 w(Drawable fallbackDrawable) {
        return (GlideRequestBuilder) super.w(fallbackDrawable);
    }

    @Override
    public final a6.a_2 x(com.bumptech.glide.g_2 priority) {
        return (GlideRequestBuilder) super.x(priority);
    }
}
