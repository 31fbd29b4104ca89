/*
 * Converts single objects for Guava Function callers, with the conversion picked by kind: getting
 * an iterator, wrapping a collection, casts and field reads on several types, and a two-way
 * mapping between an i2.b_2 cue object and a Bundle. Kind 4 writes a cue into a Bundle and kind 3
 * reads one back under the same keys, so a Bundle made by kind 4 can be fed back through kind 3.
 * Kind 7 builds a second converter of kind 8 to map each list element. An instance holds only its
 * kind and keeps no other state.
 */
package app.span.bundle;

import V2.r;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimaps;

import g2.W_2;

import i2.d_2;
import i2.e_2;
import i2.g_2;
import i2.h_2;

import j2.w_2;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import q2.f_2;

import w2.e0_2;
import w2.x_2;

// One function class for several conversions, chosen by kind.
public final class BundleConverter implements Function {
    /**
     * Selects the branch of apply. Any value other than 0 to 9 goes to the default branch, which
     * reads field c of a Y2.a_2.
     */
    public final int kind;

    public BundleConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // Starts true and is cleared only when the background colour key is missing, so
        // windowColorSet below can be true only when that colour was stored.
        boolean hasBg = true;
        switch (this.kind) {
            case 0:
                // Kind 0 needs an Iterable. For every kind, an input of the wrong type throws
                // ClassCastException at the cast.
                return ((Iterable) obj).iterator();
            case 1:
                return Multimaps.a((Collection) obj);
            case 2:
                return (r) obj;
            case 3:
                Bundle bundle = (Bundle) obj;
                // Text is optional. With no text the span list is never read and the result has
                // null text.
                CharSequence text = bundle.getCharSequence(i2.b_2.r);
                if (text != null) {
                    ArrayList<Bundle> arrayList = bundle.getParcelableArrayList(i2.b_2.s);
                    // Without a span list the text is kept as the plain CharSequence read from the
                    // bundle.
                    if (arrayList != null) {
                        SpannableString ss = SpannableString.valueOf(text);
                        text = ss;
                        for (Bundle spanBundle : arrayList) {
                            int start = spanBundle.getInt(d_2.a);
                            int end = spanBundle.getInt(d_2.b);
                            int flags = spanBundle.getInt(d_2.c);
                            // Each span bundle carries start, end, flags, a type code and an
                            // optional data bundle. The codes match those written by kind 4: 1 for
                            // g_2, 2 for h_2 and 3 for e_2. Any other code adds no span, including
                            // the default -1 when the key is absent.
                            int type = spanBundle.getInt(d_2.d, -1);
                            Bundle data = spanBundle.getBundle(d_2.e);
                            if (type != 1) {
                                if (type != 2) {
                                    if (type == 3) {
                                        ss.setSpan(new e_2(), start, end, flags);
                                    }
                                } else {
                                    // Types 1 and 2 need their data bundle, and a missing one
                                    // throws NullPointerException rather than adding a span with
                                    // default values.
                                    Objects.requireNonNull(data);
                                    ss.setSpan(new h_2(data.getInt(h_2.d), data.getInt(h_2.e), data.getInt(h_2.f)), start, end, flags);
                                }
                            } else {
                                Objects.requireNonNull(data);
                                ss.setSpan(new g_2((String) Objects.requireNonNull(data.getString(g_2.c)), data.getInt(g_2.d)), start, end, flags);
                            }
                        }
                    }
                } else {
                    text = null;
                }
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(i2.b_2.t);
                if (alignment == null) {
                    alignment = null;
                }
                Layout.Alignment alignment2 = (Layout.Alignment) bundle.getSerializable(i2.b_2.u);
                if (alignment2 == null) {
                    alignment2 = null;
                }
                // A Bitmap stored as a parcelable takes priority. Otherwise the PNG bytes written
                // by kind 4 are decoded, and a null from either path leaves the cue without an
                // image.
                Bitmap bitmap = (Bitmap) bundle.getParcelable(i2.b_2.v);
                if (bitmap == null) {
                    byte[] bitmapBytes = bundle.getByteArray(i2.b_2.w);
                    if (bitmapBytes != null) {
                        bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
                    } else {
                        bitmap = null;
                    }
                }
                float lineHeight;
                int lineHeightType;
                // Line height and its type are read as a pair. If either key is missing, both take
                // their unset values, -Float.MAX_VALUE and Integer.MIN_VALUE.
                if (bundle.containsKey(i2.b_2.x) && bundle.containsKey(i2.b_2.y)) {
                    lineHeight = bundle.getFloat(i2.b_2.x);
                    lineHeightType = bundle.getInt(i2.b_2.y);
                } else {
                    lineHeight = -3.4028235E38f;
                    lineHeightType = -2147483648;
                }
                // Each remaining optional field falls back on its own to an unset marker when its
                // key is absent: Integer.MIN_VALUE for ints and -Float.MAX_VALUE for floats. Shear
                // alone defaults to 0.
                int lineAnchor = bundle.containsKey(i2.b_2.z) ? bundle.getInt(i2.b_2.z) : Integer.MIN_VALUE;
                float textSize = bundle.containsKey(i2.b_2.A) ? bundle.getFloat(i2.b_2.A) : -3.4028235E38f;
                int textSizeType = bundle.containsKey(i2.b_2.B) ? bundle.getInt(i2.b_2.B) : Integer.MIN_VALUE;
                float position;
                int positionAnchor;
                // Position and its anchor also travel as a pair, so a bundle holding only one of
                // the two keys gives both unset values.
                if (bundle.containsKey(i2.b_2.D) && bundle.containsKey(i2.b_2.C)) {
                    position = bundle.getFloat(i2.b_2.D);
                    positionAnchor = bundle.getInt(i2.b_2.C);
                } else {
                    position = -3.4028235E38f;
                    positionAnchor = Integer.MIN_VALUE;
                }
                float verticalPosition = bundle.containsKey(i2.b_2.E) ? bundle.getFloat(i2.b_2.E) : -3.4028235E38f;
                float horizontalPosition = bundle.containsKey(i2.b_2.F) ? bundle.getFloat(i2.b_2.F) : -3.4028235E38f;
                // This value is used when the key is absent, and hasBg then records that no colour
                // was stored.
                int backgroundColor = -16777216;
                if (bundle.containsKey(i2.b_2.G)) {
                    backgroundColor = bundle.getInt(i2.b_2.G);
                } else {
                    hasBg = false;
                }
                // Example: H stored as true with G absent gives false, H true with G present gives
                // true, and H absent gives false whatever G holds.
                boolean windowColorSet = bundle.getBoolean(i2.b_2.H, false) && hasBg;
                int windowColor = bundle.containsKey(i2.b_2.I) ? bundle.getInt(i2.b_2.I) : Integer.MIN_VALUE;
                float shear = bundle.containsKey(i2.b_2.J) ? bundle.getFloat(i2.b_2.J) : 0.0f;
                return new i2.b_2(text, alignment, alignment2, bitmap, lineHeight, lineHeightType, lineAnchor, textSize, textSizeType, positionAnchor, position, verticalPosition, horizontalPosition, windowColorSet, backgroundColor, windowColor, shear);
            case 4:
                // Writes every field of the cue into a fresh Bundle. Only the text, the span list
                // and the bitmap are skipped when absent; all other fields are stored even when
                // they hold unset markers.
                Bundle bundle2 = new Bundle();
                i2.b_2 cue = (i2.b_2) obj;
                CharSequence charSequence = cue.a;
                if (charSequence != null) {
                    bundle2.putCharSequence(i2.b_2.r, charSequence);
                    // Only Spanned text gets a span list. Spans are grouped by class, so all g_2
                    // spans come first, then h_2, then e_2, and each is recorded by d_2.a with its
                    // type code and an optional data bundle.
                    if (charSequence instanceof Spanned) {
                        Spanned spanned = (Spanned) charSequence;
                        String str = d_2.a;
                        ArrayList<Bundle> arrayList2 = new ArrayList<>();
                        for (g_2 span : spanned.getSpans(0, spanned.length(), g_2.class)) {
                            Objects.requireNonNull(span);
                            Bundle data2 = new Bundle();
                            data2.putString(g_2.c, span.a);
                            data2.putInt(g_2.d, span.b);
                            arrayList2.add(d_2.a(spanned, span, 1, data2));
                        }
                        for (h_2 span2 : spanned.getSpans(0, spanned.length(), h_2.class)) {
                            Objects.requireNonNull(span2);
                            Bundle data3 = new Bundle();
                            data3.putInt(h_2.d, span2.a);
                            data3.putInt(h_2.e, span2.b);
                            data3.putInt(h_2.f, span2.c);
                            arrayList2.add(d_2.a(spanned, span2, 2, data3));
                        }
                        e_2[] spans = spanned.getSpans(0, spanned.length(), e_2.class);
                        for (e_2 span3 : spans) {
                            arrayList2.add(d_2.a(spanned, span3, 3, null));
                        }
                        // An empty list is not stored, so reading the bundle back through kind 3
                        // keeps the text plain.
                        if (!arrayList2.isEmpty()) {
                            bundle2.putParcelableArrayList(i2.b_2.s, arrayList2);
                        }
                    }
                }
                bundle2.putSerializable(i2.b_2.t, cue.b);
                bundle2.putSerializable(i2.b_2.u, cue.c);
                bundle2.putFloat(i2.b_2.x, cue.e);
                bundle2.putInt(i2.b_2.y, cue.f);
                bundle2.putInt(i2.b_2.z, cue.g);
                bundle2.putFloat(i2.b_2.A, cue.h);
                bundle2.putInt(i2.b_2.B, cue.i);
                // Position and anchor are both written, which passes the paired check in kind 3.
                bundle2.putInt(i2.b_2.C, cue.n);
                bundle2.putFloat(i2.b_2.D, cue.o);
                bundle2.putFloat(i2.b_2.E, cue.j);
                bundle2.putFloat(i2.b_2.F, cue.k);
                // H and G are both written, so after a round trip through kind 3, windowColorSet
                // equals cue.l.
                bundle2.putBoolean(i2.b_2.H, cue.l);
                bundle2.putInt(i2.b_2.G, cue.m);
                bundle2.putInt(i2.b_2.I, cue.p);
                bundle2.putFloat(i2.b_2.J, cue.q);
                Bitmap bitmap2 = cue.d;
                // The bitmap is stored as PNG bytes rather than as a parcelable. PNG is lossless,
                // so compress ignores the quality argument 0. The boolean that compress returns is
                // passed to j2.b_2.k.
                if (bitmap2 != null) {
                    ByteArrayOutputStream bitmapStream = new ByteArrayOutputStream();
                    j2.b_2.k(bitmap2.compress(Bitmap.CompressFormat.PNG, 0, bitmapStream));
                    bundle2.putByteArray(i2.b_2.w, bitmapStream.toByteArray());
                }
                return bundle2;
            case 5:
                // Reads field b as a long and maps the value -9223372036854775807 to 0. For
                // example, b = 1500 returns 1500, and b equal to that value returns 0.
                long key = ((Y2.a_2) obj).b;
                return key == -9223372036854775807L ? 0L : key;
            case 6:
                return new f_2((w_2) obj);
            case 7:
                // Maps each element of group.b through a kind-8 converter, which reads W_2.c.
                // ImmutableList.copyOf turns the lazy view from Lists.transform into a fixed list,
                // so later changes to group.b do not show in the result.
                e0_2 group = ((x_2) obj).p();
                return ImmutableList.copyOf(Lists.transform(group.b, new BundleConverter(8)));
            case 8:
                return ((W_2) obj).c;
            case 9:
                Y2.a_2 item = (Y2.a_2) obj;
                return item.b;
            default:
                Y2.a_2 fallbackItem = (Y2.a_2) obj;
                return fallbackItem.c;
        }
    }
}
