// Stand-in for Google Mobile Ads' NativeCustomTemplateAd (formats): its listener types.
package c.g.b.b.a.w;

public interface e_2 {

    /** OnCustomClickListener. */
    interface a_2 {
    }

    /** OnCustomTemplateAdLoadedListener. */
    interface b_2 {
    }
}
