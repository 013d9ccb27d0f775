/*
 * Exercises the game canvas through the real menu in the emulator. The tests cover the score
 * display, balloon control by keys and by dragging, the lift-and-fall sequence ending in game
 * over, the power balloons, pausing and resuming, returning to the menu, and refusing another
 * screen size. Most tests read state after frames the test paints itself, while others wait on the
 * timer threads that move objects.
 */
package norlelia;

import java.util.List;

import org.junit.Test;

import zaltelin.PowerBalloon;

import static norlelia.Emulator.colour;
import static norlelia.Emulator.current;
import static norlelia.Emulator.frame;
import static norlelia.Emulator.play;
import static norlelia.Emulator.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GameTest {

    @Test
    public void playFromTheMenuShowsTheGameWithTheScore() {
        MyGameCanvas game = play();
        assertTrue(frame(game).contains("SCORE :0"));
    }

    @Test
    public void arrowKeysMoveTheBalloonAndReleasingStopsIt() {
        MyGameCanvas game = play();
        int y = game.balloonobject.balloon_y;
        game.keyPressed(-1);
        // The balloon keeps moving while the key is held, so the wait sees it rise by more than 10
        // pixels.
        waitFor(() -> game.balloonobject.balloon_y < y - 10);
        game.keyReleased(-1);
        // One frame after the release settles the stop, and the two frames after it must leave y
        // unchanged.
        frame(game);
        int stopped = game.balloonobject.balloon_y;
        frame(game);
        frame(game);
        assertEquals(stopped, game.balloonobject.balloon_y);
    }

    @Test
    public void draggingTheBalloonMovesIt() {
        MyGameCanvas game = play();
        int x = game.balloonobject.balloon_x, y = game.balloonobject.balloon_y;
        // The drag moves the balloon by the pointer's offset, 10 right and 40 up, not to the
        // pointer's position.
        game.pointerPressed(x + 5, y + 5);
        game.pointerDragged(x + 15, y - 35);
        assertEquals(x + 10, game.balloonobject.balloon_x);
        assertEquals(y - 40, game.balloonobject.balloon_y);
    }

    @Test
    public void theBalloonLiftsTheManThenBothFallAndTheGameIsOver() throws Exception {
        MyGameCanvas game = play();
        game.keyPressed(-3);
        waitFor(() -> game.boolcollide);
        game.keyReleased(-3);
        // Nothing is painted by the test here, so each wait relies on the game's own timer threads
        // to advance the sequence.
        waitFor(() -> game.man_y < game.man_start_y);
        waitFor(() -> game.framenum == 9);
        waitFor(() -> MyGameCanvas.boolexit);
        // By game over the water must have risen onto the screen.
        assertTrue(game.water_y < game.ScreenH);
        List<Object> drawn = frame(game);
        assertTrue(drawn.contains(colour(game.imgovr)));
        assertTrue(drawn.contains("Your Score is:" + MyGameCanvas.score));
        assertTrue(drawn.contains("Press Back to Play Again"));
        assertFalse(drawn.contains("You Won !!!!!!"));
    }

    @Test
    public void powerBalloonsFallAndOneCaughtTakesTheBalloonBackAFrame() {
        MyGameCanvas game = play();
        for (int i = 0; i < 10; i++) {//the last two start in the right half, on the screen
            game.powballoon[2].setcoordinate();
            game.powballoon[3].setcoordinate();
            frame(game);
            assertTrue(game.powballoon[2].balloonPowerSprite.getX() >= 120);
            assertTrue(game.powballoon[3].balloonPowerSprite.getX() + game.powballoon[3].balloonPowerSprite.getWidth() <= 240);
        }
        PowerBalloon power = game.powballoon[0], next = game.powballoon[1];//the only one that can touch it
        frame(game);
        while (power.balloonPowerSprite.collidesWith(next.balloonPowerSprite, true)) {//one to be caught alone
            power.pballoonsetinitials();
            frame(game);
        }
        int y = power.balloonPowerSprite.getY();
        // Frames are painted until the power balloon has fallen below the height it had after
        // being placed alone.
        waitFor(() -> {
            frame(game);
            return power.balloonPowerSprite.getY() > y;
        });
        game.boolcollide = true;//while the man is lifted they fall fast
        // boolmoveslow turning false shows the fast fall has taken hold.
        waitFor(() -> !power.boolmoveslow);
        game.boolcollide = false;
        frame(game);
        game.balloonobject.balloon_x = power.balloonPowerSprite.getX();
        game.balloonobject.balloon_y = power.balloonPowerSprite.getY();
        frame(game);//the balloon's sprite is placed after the power balloons are drawn
        // A caught power balloon sets the frame counter back by one, from 4 to 3.
        game.framenum = 4;
        frame(game);
        assertEquals(3, game.framenum);
    }

    @Test
    public void starPausesAndHashOrATapResumes() throws Exception {
        MyGameCanvas game = play();
        // '*' pauses the game and shows the pause image. Either '#' or a tap at the screen centre
        // then resumes it with boolgamebegin set.
        game.keyPressed('*');
        assertTrue(frame(game).contains(colour(game.imgPause)));
        game.keyPressed('#');
        assertFalse(MyGameCanvas.boolPause);
        assertTrue(MyGameCanvas.boolgamebegin);
        game.keyPressed('*');
        game.pointerReleased(120, 160);
        assertFalse(MyGameCanvas.boolPause);
        assertTrue(MyGameCanvas.boolgamebegin);
    }

    @Test
    public void backKeyOrBackImageReturnsToTheMenuAndPlayStartsFromZero() {
        MyGameCanvas game = play();
        MyGameCanvas.score = 50;
        // -7 returns to the menu, and Play then starts again from 0 points. The tap at (239,319),
        // the bottom-right corner, also leads back to the menu.
        game.keyPressed(-7);
        waitFor(() -> current() instanceof MenuCanvas);
        assertEquals(0, play().score);
        game.pointerPressed(239, 319);
        waitFor(() -> current() instanceof MenuCanvas);
    }

    @Test
    public void anotherDisplaySizeIsRefused() {
        MyGameCanvas game = play();
        // Swapping to 320x240 shows the orientation message, and the size is then restored so the
        // other tests run at the normal layout.
        game.sizeChanged(320, 240);
        assertTrue(frame(game).contains("screen orientation change"));
        game.sizeChanged(240, 320);
    }
}
