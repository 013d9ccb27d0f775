/*
 * Each run calls the canvas's showReady and manMoveAfterCollision in that order, then asks for a
 * repaint.
 */
package norlelia;

import java.util.TimerTask;

/*the game canvas's timer task*/
public class GameAnimation extends TimerTask {

    MyGameCanvas gc;

    public GameAnimation(MyGameCanvas gameCanvas) {
        gc = gameCanvas;
    }

    public void run() {
        gc.showReady();
        gc.manMoveAfterCollision();
        gc.repaint();
    }
}
