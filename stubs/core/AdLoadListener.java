// Stand-in for the ad mediation SDK's adapter load listener: how an adapter's notify calls reach its host.
package core;

public interface AdLoadListener {
    void onLoaded(AdAdapter adapter);

    void onLoadFailed(AdAdapter adapter, int code, String message);

    void onClicked(AdAdapter adapter);
}
