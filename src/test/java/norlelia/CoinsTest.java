/*
 * Drives the coins and the level progression through frames that the test paints itself. The first
 * test waits for a coin's timer to move it, then keeps putting the coin on the balloon until a
 * painted frame scores the catch. The second test sets the score to each threshold and paints
 * frames until the level art appears, checking levels two and three and then the win screen.
 */
package norlelia;

import java.util.List;

import org.junit.Test;

import zaltelin.Coins;

import static norlelia.Emulator.colour;
import static norlelia.Emulator.frame;
import static norlelia.Emulator.play;
import static norlelia.Emulator.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CoinsTest {

    @Test
    public void coinsFallAndOneCaughtByTheBalloonAddsTenAndGoesBackOnTop() {
        MyGameCanvas game = play();
        Coins coin = game.coins[0];
        int y = coin.coin_y;
        // Waiting for the first move shows the coin's timer is running before the score is reset.
        waitFor(() -> coin.coin_y > y);
        MyGameCanvas.score = 0;
        waitFor(() -> {
            coin.coin_x = game.balloonobject.balloon_x;//again where the coin's timer wrote over it
            coin.coin_y = game.balloonobject.balloon_y;
            frame(game);
            return MyGameCanvas.score > 0;
        });
        assertEquals(10, MyGameCanvas.score);
        // After the catch the coin was reset, so it now starts above the top banner's lower edge.
        assertTrue(coin.coin_y < MenuCanvas.addImg.getHeight());
    }

    /*frames until the image of that art is drawn*/
    static void untilDrawn(MyGameCanvas game, String art) throws Exception {
        Integer colour = colour(art);
        // The art is matched by its top-left pixel colour, so a frame counts as drawn once any
        // image of that colour appears in it. The loop fails after 100 frames.
        for (int i = 0; !frame(game).contains(colour); i++) {
            assertTrue(art + " not drawn", i < 100);
        }
    }

    @Test
    public void pointsTakeTheGameThroughLevelTwoAndThreeToTheWin() throws Exception {
        MyGameCanvas game = play();
        MyGameCanvas.score = 210;
        untilDrawn(game, "/res/item/decorator/levelfinish.png");
        untilDrawn(game, "/res/item/decorator/nextlevel.png");
        assertTrue(game.level2);
        for (int i = 0; i < 40; i++) {
            frame(game);
        }
        // After 40 frames the level-two man must be more than 20 pixels above his starting height.
        assertTrue("the level-2 man floats up", game.man_y < game.man_start_y - 20);
        MyGameCanvas.score = 310;
        untilDrawn(game, "/res/item/decorator/nextlevel.png");
        assertTrue(game.level3);
        MyGameCanvas.score = 510;
        List<Object> drawn = frame(game);
        assertTrue(drawn.contains("You Won !!!!!!"));
        assertTrue(drawn.contains(colour(MyGameCanvas.imggate)));
        assertTrue(drawn.contains("Your Score is:510"));
        // play starts a new round on the same canvas, and that round must have its win flag
        // cleared.
        assertFalse("a new round is not won", play().boolwin);
    }
}
