/*
 * Each run calls movePowerBalloon and then movePowerBalloonFast on the same power balloon.
 */
package zaltelin;

import java.util.TimerTask;

/*the power balloons' timer task*/
public class PowerBalloonAnimation extends TimerTask {

    PowerBalloon pb;

    public PowerBalloonAnimation(PowerBalloon powerBalloon) {
        pb = powerBalloon;
    }

    public void run() {
        pb.movePowerBalloon();
        pb.movePowerBalloonFast();
    }
}
