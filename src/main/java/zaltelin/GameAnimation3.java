package zaltelin;

import java.util.TimerTask;

/*the power balloons' timer task*/
public class GameAnimation3 extends TimerTask {

    PowerBalloon pb;

    public GameAnimation3(PowerBalloon powerBalloon) {
        pb = powerBalloon;
    }

    public void run() {
        pb.movePowerBalloon();
        pb.movePowerBalloon_1();
    }
}
