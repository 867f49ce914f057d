package e.d.b.b.a.e0;

/** Stand-in for the ads SDK: a native ad, its texts made from the ad unit it was loaded for. */
public class b_2 {
    public final String adUnitId;
    public boolean destroyed;

    public b_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Releases the ad. */
    public void a() {
        destroyed = true;
    }

    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return "Sponsored";
    }

    public String getCallToAction() {
        return "Open";
    }

    /** Facts about the response that brought the ad. */
    public ResponseInfo h() {
        return new ResponseInfo(adUnitId);
    }

    /** Facts about the response that brought an ad. */
    public static class ResponseInfo {
        public final String adUnitId;

        public ResponseInfo(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /** The response's id. */
        public String a() {
            return adUnitId;
        }
    }

    /** Told when a native ad has loaded. */
    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
