/*
 * Stand-in for the ad network's listener, not the real service: the two callbacks that the game's
 * ad screens (MyGameCanvas, FullScreenAd) answer. See AdNetwork.
 */
package adnetwork;

import java.util.Vector;

public interface AdListener {

    /*element 0: the ad's image, element 1: its link*/
    void adsReceived(Vector vector);

    void adsReceivedError(int i);
}
