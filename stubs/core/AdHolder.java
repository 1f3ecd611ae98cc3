// Stand-in for the ad mediation SDK's ad holder: what an adapter is asked to load or show into.
package core;

public interface AdHolder {
}
