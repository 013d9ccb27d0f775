package norlelia;

/*the size the game is drawn for, its scale factors are fractions of it*/
public class Constants {

    /**
     * With 240 wide, a factor of 0.125 gives a 30-pixel coin.
     */
    public static final int CANVAS_WIDTH = 240;
    public static final int CANVAS_HEIGHT = 320;
}
