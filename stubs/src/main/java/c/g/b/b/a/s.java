// Stand-in for Google Mobile Ads' VideoController.
package c.g.b.b.a;

/** Controls an ad's video through the remote controller attached with a(). */
public class s {

    public Object a;

    public void a(Object remoteController) {
        this.a = remoteController;
    }
}
