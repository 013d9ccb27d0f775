package norlelia;

import adnetwork.AdListener;
import zaltelin.Balloon;
import zaltelin.Coins;
import zaltelin.PowerBalloon;

import java.io.IOException;
import java.util.Random;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Game screen. It draws and advances the game on each repaint, handles keys and touch, and shows
 * ad banners and a full-screen ad.
 */
public class MyGameCanvas extends Canvas implements AdListener {

    Midlet AppMidlet;
    int lastX = 0, lastY = 0;
    PowerBalloon[] powballoon;
    Coins[] coins;
    FullScreenAd fsa;
    public int man_x, man_y, water_x, water_y;
    private Image tempImg;
    Balloon balloonobject;
    Timer timer;
    int MaxMenuItem = 1;
    /**
     * Static, so the score is shared by all instances and read by level switching and the end
     * screen.
     */
    public static int score = 0;
    public int man_start_y;
    public int framenum = 0, s = 0, st = 0;
    int ScreenH = Constants.CANVAS_HEIGHT, ScreenW = Constants.CANVAS_WIDTH;
    public static int AdsHeightDisplacement = 0, k = 0;
    public static Image imgbg, imgpowerballoon, imgballoon, imgman, imgcoin, imgwater, imggate;
    public Sprite balloonsprite, mansprite, imgcoinsprite;
    public Image imgmanlevel2, imgmanLevel3, imggift, exitBackground;
    public Sprite manlevel2, manlevel3;
    int selectedMenu = 1;
    int tempScreenW = 0, tempScreenH = 0;
    int watercount = 0;
    int maxbg = 2, maxcoin = 3, maxballoon = 4;
    public boolean boolbackslow = true, boolbackfast = false, bool1 = false, boolmanleftmove = true;
    public boolean boolcollide = false, collision = true;
    public static boolean isAdsOn[] = {true, true};
    boolean screen_size = true;
    int random_x = 0, y, tempX = 0, tempY = 0, x = 0;
    int bg_y, y1, n = 0, MaxCol_man1 = 2, Tempx, Tempy, MaxRow_man1 = 1;
    public int f, d, c, power = 0, counter, readycount;
    public boolean booldrawballoon = true, boolforCounter = true, boolmanmovement = false,
            boolballoonrandom = false, boolforframe = false, boolleftmove = false,
            boolrightmove = false, booldownmove = false, boolupmove = false,
            boolmandied = false, boolmanmovedown = true, bool = false, boolmanmoveup = true;
    public static boolean boolmanmoveright = true, boolexit = false, boolPause = false, boolReady = true,
            boolgamebegin = true;
    public Font ResultFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
    public Image imgReady, imgPause, imgovr;
    private boolean boolwater = false;
    public boolean boolwin = false;
    Image imageEx[] = new Image[2];
    public boolean boolman1 = true, boolman2 = false, level = false;
    public int t = 0, count6 = 0;
    private boolean boolrandom = false;
    public boolean level1 = true, level2 = false, level3 = false, boollevelimg3 = true, boollevelimg2 = true, boolcollide1 = false;
    private int levelimgcount2 = 0, levelimgcount3 = 0;
    private Image imglevel2, imglevel3;
    public boolean boolframe = false, boolmanup = false;
    /**
     * Screen ids for CurrentScreen. Any value but GScreen sends keys to the full-screen ad.
     */
    public static int GScreen = 1, RScreen = 2, FSAScreen = 3;
    public static int CurrentScreen = GScreen;

    MyGameCanvas(Midlet m_MIDLET) {
        setFullScreenMode(true);
        AppMidlet = m_MIDLET;
        // On screens up to 320 px tall, both banners are pushed 15 px off screen: the top one up,
        // the bottom one down.
        if (ScreenH <= 320) //small screens shift the ads partly off screen
        {
            AdsHeightDisplacement = 15;
        } else {
            AdsHeightDisplacement = 0;
        }
        // Keeps the shorter side as width and the longer side as height. A 320x240 screen gives
        // 240x320. These portrait sizes go to fsa.LoadImages.
        if (ScreenW < ScreenH) {
            tempScreenW = ScreenW;
            tempScreenH = ScreenH;
        } else {
            tempScreenW = ScreenH;
            tempScreenH = ScreenW;
        }
        // Fallback banner for when ads fail or arrive without an image.
        tempImg = MenuCanvas.addImg;//the default banner, the fallback for ads that don't come
        fsa = new FullScreenAd(AppMidlet);
        loadImage();//calls loadImage() to load Required Images in to Canvas
        balloonobject = new Balloon(this);//balloon class constructor
        coins = new Coins[maxcoin];  //initializing coins to maxcoins=3
        for (int i = 0; i < maxcoin; i++) {
            coins[i] = new Coins(this);
        }
        powballoon = new PowerBalloon[maxballoon];
        for (int i = 0; i < maxballoon; i++) {
            powballoon[i] = new PowerBalloon(this);
        }
        // setInitials reads imgman and calls the balloon, coins and power balloons, so it must
        // come after loadImage and the object creation above.
        setInitials();
        startTimer();
    }

    public void setInitials() {
        f = 0;
        d = 0;
        c = 0;
        score = 0;
        levelimgcount2 = 0;
        levelimgcount3 = 0;
        levelupcount2 = 0;
        counter = 1500;
        readycount = 0;
        watercount = 0;
        levelupcount3 = 0;
        man_x = ScreenW / 2;
        // The man stands on the visible part of the bottom banner. Example: ScreenH 320, banner
        // 50, displacement 15, man 50 gives 320 - 35 - 50 = 235. This needs imgman and
        // MenuCanvas.addImg loaded first.
        man_start_y = ScreenH - (MenuCanvas.addImg.getHeight() - AdsHeightDisplacement) - imgman.getHeight();//starting y position of man while playing game
        man_y = man_start_y;
        water_x = 0;
        water_y = ScreenH;
        // maxcoin and maxballoon bound loops over arrays sized in the constructor (3 and 4). These
        // values must not grow past those lengths.
        maxbg = 2;
        maxcoin = 3;
        level1 = true;
        level2 = false;
        level3 = false;
        balloonobject.setInitialsballoon();
        for (s = 0; s < maxcoin; s++) {
            coins[s].startTimer();
            coins[s].coinsetinitials();
        }
        lastX = 0;
        lastY = 0;
        for (st = 0; st < maxballoon; st++) {
            powballoon[st].pballoonsetinitials();
            powballoon[st].startTimer();
        }
        booldrawballoon = true;
        boolforCounter = true;
        boolmanmovement = false;
        boolballoonrandom = false;
        boolleftmove = false;
        boolrightmove = false;
        booldownmove = false;
        boolupmove = false;
        boolmandied = false;
        framenum = 0;
        maxballoon = 4;
        boolmanmovedown = true;
        bool = false;
        collision = true;
        boolmanmoveup = true;
        boolbackslow = true;
        boolbackfast = false;
        bool1 = false;
        boolmanleftmove = true;
        boolcollide = false;
        level = true;
        boolcollide1 = false;
        boolmanmoveright = true;
        boolexit = false;
        boolPause = false;
        boolReady = true;
        boolgamebegin = true;
        boolwater = false;
        boolman1 = false;
        boolman2 = true;
        boollevelup = false;
        boolforframe = false;
        boolwin = false;
    }
    //it initilaizes all the variables 

    public void setinitialforlevel() {
        // Per-level reset. Score, level flags and level counters are kept. Unlike setInitials,
        // this turns man movement on.
        boolbackslow = true;
        boolbackfast = false;
        bool1 = false;
        boolmanleftmove = true;
        boolmanmoveright = true;
        man_x = ScreenW / 2;
        man_y = man_start_y;
        balloonobject.setInitialsballoon();
        boolcollide = false;
        boolman2 = true;
        boolman1 = false;
        framenum = 0;
        watercount = 0;
        boolcollide1 = false;
        boolmanmovement = true;
        boolmanmoveup = true;
        boolmandied = false;
        boolupmove = false;
        boolforframe = false;
    }

    protected void sizeChanged(int w, int h) {
        // Only the exact configured canvas size counts as the supported orientation.
        if ((w == Constants.CANVAS_WIDTH) && (h == Constants.CANVAS_HEIGHT)) {
            screen_size = true;
        } else {
            screen_size = false;
        }
    }

    private void showOrientationChange(Graphics g) {
        int W = getWidth();
        int H = getHeight();

        g.setColor(25, 25, 25);
        g.fillRect(0, 0, W, H);
        g.setColor(255, 255, 255);
        g.drawString("screen orientation change", W / 2, 55, Graphics.TOP | Graphics.HCENTER);
        g.drawString("is not supported", W / 2, 75, Graphics.TOP | Graphics.HCENTER);
        g.drawString("Please switch back to", W / 2, 95, Graphics.TOP | Graphics.HCENTER);
        g.drawString("previous screen orientation", W / 2, 115, Graphics.TOP | Graphics.HCENTER);
    }

    protected void paint(Graphics g)//drawing happens here
    {
        // Any size other than the expected one stops game updates and shows the message until the
        // size returns.
        if (!screen_size) {
            boolgamebegin = false;
            showOrientationChange(g);
            return;
        }
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, ScreenW, ScreenH);
        g.setClip(0, 0, ScreenW, ScreenH);
        g.setColor(255, 255, 255);
        if (CurrentScreen == GScreen) {
            gameDrawSection(g);
        } else if (CurrentScreen == FSAScreen) {
            fsa.DrawFullScreenAd(g);
        }
    }

    public void backgroundmove() {
        // bg_y wraps to 0 once it passes ScreenH. drawBackground draws a second copy one screen
        // height above, so the scroll has no gap.
        if (bg_y > ScreenH) {
            bg_y = 0;
        } else {
            bg_y = bg_y + 1;
        }
    }
    //moves the background slowly toward  bottom

    public void backgroundmovefast() {
        if (bg_y > ScreenH) {
            bg_y = 0;
        } else {
            bg_y = bg_y + 5;
        }
    }
    //moves the background fast toward  bottom

    void drawBackground(Graphics g) {
        g.drawImage(imageEx[0], 0, bg_y, Graphics.TOP | Graphics.LEFT);
        g.drawImage(imageEx[1], 0, bg_y - ScreenH, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * All game logic runs here, inside paint, one step per repaint. Each frame draws first and
     * then updates, so updates show on the next frame. collision() must run before
     * framedecrease(), framecheck() and manDied(), because it sets the flags they read.
     */
    public void gameDrawSection(Graphics g) {
        g.drawImage(imgbg, 0, ScreenH / 2, Graphics.LEFT | Graphics.TOP);
        g.drawImage(imgbg, 0, 0, Graphics.LEFT | Graphics.TOP);
        if (boolgamebegin) {
            drawBackground(g);
            moveBackground();
            drawman(g);
            drawScore(g);
            if (boolReady) {
                drawReady(g);
            }
            for (s = 0; s < maxcoin; s++) {
                coins[s].drawCoin(g);
            }
            for (st = 0; st < maxballoon; st++) {
                powballoon[st].DrawPowerballoon(g);
            }
            balloonobject.drawballoons(g, framenum);
            manmovement();
            manrightleftmovement(x);
            balloonspriteMovement();
            drawwater(g);
            score();
            drawlevelfinish(g);
            collision();
            framedecrease();
            framecheck();
            manDied();
        }

        // This runs even while boolgamebegin is false, so a level change can still finish after
        // updates stop.
        levelSwitching(g);


        if (boolPause) {
            g.drawImage(imgbg, ScreenW / 2, ScreenH / 2, Graphics.HCENTER | Graphics.VCENTER);
            drawPause(g);
        }
        if (boolexit) {
            exit(g);
        }
        drawAdd(g);
        drawBack(g);
    }

    public void moveBackground() {
        if (boolbackslow) {
            backgroundmove();
        }
        if (boolbackfast) {
            backgroundmovefast();
        }
    }

    /*function loads the Required Images in to Canvas when game starts.*/
    public void loadImage() {
        try {
            // Scaled a tenth taller than the screen, e.g. 352 px for ScreenH 320. This covers the
            // few pixels bg_y runs past ScreenH before it wraps.
            imgbg = LoadingCanvas.scaleImage(Image.createImage("/res/item/background/bg.png"), ScreenW, ScreenH + ScreenH / 10);
            imageEx[0] = imgbg;
            imageEx[1] = imgbg;
            imglevel2 = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/nextlevel.png"), (int) (ScreenW * 0.833333333333333333), (int) (ScreenH * 0.3125));
            imglevel3 = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/nextlevel.png"), (int) (ScreenW * 0.833333333333333333), (int) (ScreenH * 0.3125));
            imgReady = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/ready.png"), (int) (ScreenW * 0.833333333333333333), (int) (ScreenH * 0.250000));
            imgPause = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/pause.png"), (int) (ScreenW * 0.833333333333333333), (int) (ScreenH * 0.250000));
            imgovr = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/gameover.png"), (int) (ScreenW * 0.833333333333333333), (int) (ScreenH * 0.3125));
            /*THis is used to load, scale and display the images as per the screen size*/
            imgwater = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/water.png"), (int) (ScreenW * 1.0541666666666667), (int) (ScreenH * 0.30937500000));
            imglevelup = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/levelfinish.png"), (int) (ScreenW * 0.833333333333333333), (int) (ScreenH * 0.3125));
            imggate = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/gate.png"), (int) (ScreenW * 0.29583333333333334), (int) (ScreenH * 0.250000));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Runs even if a load above failed. A missing image then shows up later as a null.
        createSprite();//calls the createSprite function to create sprites of the image
        fsa.LoadImages(tempScreenW, tempScreenH);
    }

    /*function creates sprites of respective images*/
    public void createSprite() {
        int manW = 0, manH = 0, balloonW = 0, balloonH = 0; //Initialising all the variables
        try {
            manW = (int) (ScreenW * 0.20833333333333337);
            // The man images hold 2 frames side by side: frame 0 and frame 1 in drawman.
            manW *= 2;

            manH = (int) (ScreenH * 0.15625);

            balloonW = (int) (ScreenW * 0.125);
            // The balloon image is a strip of 10 frames, each an eighth of the screen width.
            // ScreenW 240 gives 30 px frames and a 300 px strip.
            balloonW *= 10;
            balloonH = (int) (ScreenH * 0.15625);
            imgballoon = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/balloon.png"), balloonW, balloonH);
            /*THis is used to load, scale and display the images as per the screen size*/
            imgman = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/man.png"), manW, manH);
            imgmanlevel2 = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/man2.png"), manW, manH);
            imgmanLevel3 = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/man3.png"), manW, manH);/*THis is used to load, scale and display the images as per the screen size*/

        } catch (IOException ex) {
            System.out.println("Value of");
            ex.printStackTrace();
        }

        // Frame sizes divide the scaled widths by the frame counts above. Every image must have
        // loaded, or these constructors get null.
        balloonsprite = new Sprite(imgballoon, imgballoon.getWidth() / 10, imgballoon.getHeight());
        mansprite = new Sprite(imgman, imgman.getWidth() / 2, imgman.getHeight());
        manlevel2 = new Sprite(imgmanlevel2, imgmanlevel2.getWidth() / 2, imgmanlevel2.getHeight());
        manlevel3 = new Sprite(imgmanLevel3, imgmanLevel3.getWidth() / 2, imgmanLevel3.getHeight());

    }

    public void keyPressedMenu(int key) {
        switch (key) {
            //when right key is pressed then balloon goes right

            case -4:
                boolrightmove = true;
                break;
            /* when left key is pressed then balloon goes left*/

            case -3:
                boolleftmove = true;
                break;
            /* when down key is pressed then balloon goes down*/

            case -2:
                booldownmove = true;
                break;
            /*when up key is pressed then balloon goes up*/

            case -1:
                boolupmove = true;
                break;

            case '#':
                /*When '#' is pressed, the paused game resumes.*/
                if (boolPause) {
                    boolPause = false;
                    boolgamebegin = true;
                }
                break;
            /*when back key is pressed the the menuscreen comes*/

            case -7:
                AppMidlet.StartMenuScreen();
                break;
            /*When '*' is pressed, the game is paused.*/
            case '*':
                boolPause = true;
                boolgamebegin = false;
                break;

            default:
                break;
        }
    }

    /*this function handles key pressed events, when right key is pressed then balloon is moved to the right
     * similarly, handling balloon's movement in upward,downward,leftward direction.*/
    protected void keyPressed(int key)/*handles key pressed event*/ {
        if (screen_size) {
            //keys are ignored while the screen orientation is changed
            if (CurrentScreen == GScreen) {
                keyPressedMenu(key);
            } else {
                fsa.keyPressed(key);
            }
            repaint();
        }
    }

    public void keyReleasedMenu(int key) {

        switch (key) {

            /*when right key is released then right movement stops*/
            case -4:
                boolrightmove = false;
                break;
            /*when left key is released then left movement stops*/
            case -3:
                boolleftmove = false;
                break;
            /*when down key is released then downward movement stops*/
            case -2:
                booldownmove = false;
                break;
            /* when up key is released then upward movement stops*/
            case -1:
                boolupmove = false;
                break;
            case -7:
                boolgamebegin = false;
                AppMidlet.StartMenuScreen();
                break;
            default:
                break;
        }
    }
    /*when key is released then movement stops*/

    protected void keyReleased(int key) {
        if (screen_size)//only when the screen orientation is unchanged
        {
            // Releases are dropped while paused. A direction held when pausing stays set after
            // resuming.
            if (boolgamebegin) {
                keyReleasedMenu(key);
            }
        }
    }
    /*this functions keeps a check of score and used to pass the game from level 1 to level 2 then to level 3,
     *and game finish.*/

    public void score() {

        // Thresholds are strict. A score of exactly 200, 300 or 500 matches no branch and leaves
        // the level flags as they were for that frame.
        if (score > 200 && score < 300) {
            level1 = false;
            level2 = true;
            boolwater = false;
        } else if (score > 300 && score < 500) {
            boolwater = false;
            level1 = false;
            level2 = false;
            level3 = true;
        } else if (score > 500) {
            boolgamebegin = false;
            level = false;
            level3 = false;
            boolwin = true;
            boolexit = true;
        }
    }

    private boolean boollevelup = false;
    private Image imglevelup;
    private int levelupcount2 = 0, levelupcount3 = 0;

    public void drawlevelfinish(Graphics g) {
        if (boollevelup) {
            g.drawImage(imglevelup, ScreenW / 2, ScreenH / 2, Graphics.VCENTER | Graphics.HCENTER);
        }
    }

    /*To display the Score while game is running*/
    public void drawScore(Graphics g) {
        int gap = ResultFont.getHeight();
        g.setFont(ResultFont);
        g.setColor(0, 0, 0);
        // Drawn at 50 px from the top, raised by the same displacement as the top banner.
        g.drawString("SCORE :" + score, gap, 50 - AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
    }

    /*To display the level up image */
    public void drawLevelimg2(Graphics g) {
        g.drawImage(imglevel2, ScreenW / 2, ScreenH / 2, Graphics.VCENTER | Graphics.HCENTER);
    }

    /*To display the level up image */
    public void drawLevelimg3(Graphics g) {
        g.drawImage(imglevel3, ScreenW / 2, ScreenH / 2, Graphics.VCENTER | Graphics.HCENTER);
    }

    /*To display the Back image while game is running*/
    public void drawBack(Graphics g) {
        g.drawImage(LoadingCanvas.back, ScreenW - LoadingCanvas.back.getWidth(), ScreenH - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);

    }

    /*To display the Game Over image */

    public void drawGameover(Graphics g) {
        g.drawImage(imgovr, ScreenW / 2, ScreenH / 3, Graphics.VCENTER | Graphics.HCENTER);
    }

    /*To display the Score and some other text information when man died or game finished*/
    public void exit(Graphics g) {
        g.setFont(ResultFont);
        g.setColor(0, 0, 0);
        g.drawString("Your Score is:" + score, ScreenW / 2 - MenuCanvas.addImg.getHeight(), ScreenH / 2, Graphics.TOP | Graphics.LEFT);//to display Score 
        // On a win, the level 3 man is drawn with the gate over him. Otherwise the game-over image
        // is drawn.
        if (boolwin) {
            g.setColor(0, 0, 0);
            g.drawString("You Won !!!!!!", ScreenW / 2 - MenuCanvas.addImg.getHeight(), ScreenH / 2 + ResultFont.getHeight(), Graphics.TOP | Graphics.LEFT);
            manlevel3.setFrame(0);
            manlevel3.setPosition(ScreenW / 2 - imgmanLevel3.getWidth() / 2 + imgmanLevel3.getWidth() / 4, ScreenH / 3 - imgman.getHeight() / 2);
            manlevel3.paint(g);
            g.drawImage(imggate, ScreenW / 2, ScreenH / 3, Graphics.HCENTER | Graphics.VCENTER);
            boolcollide = false;
        } else {
            drawGameover(g);
        }
        g.drawString("Press Back to Play Again", ScreenW / 2, ScreenH - MenuCanvas.addImg.getHeight() - (2 * ResultFont.getHeight()), Graphics.TOP | Graphics.HCENTER);
    }

    public void drawReady(Graphics g) {
        g.drawImage(imgReady, ScreenW / 2, ScreenH / 2, Graphics.VCENTER | Graphics.HCENTER);
    }

    /*To display the pause image in center of the screen*/
    public void drawPause(Graphics g) {
        // Centred half its height above mid-screen, so its bottom edge sits on the middle line.
        g.drawImage(imgPause, ScreenW / 2, ScreenH / 2 - imgPause.getHeight() / 2, Graphics.VCENTER | Graphics.HCENTER);
    }

    /* This function handles the balloons's movement calls according to the key pressed*/
    public void balloonspriteMovement() {

        /*When right,left,up,down key is pressed balloon does movement respectively*/
        if (boolleftmove) {
            balloonobject.moveLeft();
        }
        if (boolrightmove) {
            balloonobject.moveRight();
        }
        if (booldownmove) {
            balloonobject.moveDown();
        }
        if (boolupmove) {
            balloonobject.moveUp();
        }
    }

    /* this function is used for drawing the ads in game scene */
    private void drawAdd(Graphics g) {
        // Exceptions are swallowed so a missing banner does not stop the rest of the frame.
        try {
            // selectedMenu 0 highlights the top banner and MaxMenuItem + 1 the bottom one.
            if (selectedMenu == 0) {
                g.setColor(246, 234, 46);
                g.fillRect(0, -AdsHeightDisplacement, MenuCanvas.addImg.getWidth(), MenuCanvas.addImg.getHeight() + 2);
            }
            if (selectedMenu == MaxMenuItem + 1) {
                g.setColor(246, 234, 46);
                g.fillRect(0, ScreenH - MenuCanvas.addImg1.getHeight() - 2 + AdsHeightDisplacement, MenuCanvas.addImg1.getWidth(), MenuCanvas.addImg1.getHeight());
            }
            g.drawImage(MenuCanvas.addImg1, 0, ScreenH - MenuCanvas.addImg1.getHeight() + AdsHeightDisplacement, 0);
            g.drawImage(MenuCanvas.addImg, 0, -AdsHeightDisplacement, 0);

        } catch (Exception e) {
        }
    }

    /* this Function is used to switch the level
     * conditions checks for level switching and according to that
     * levels are shifted.
     */
    public void levelSwitching(Graphics g) {

        // Level 2 shows the level-finish image for 25 frames. Then, for up to 20 calls, it resets
        // the man and balloon and draws the level image. The counters are not reset by
        // setinitialforlevel, so the change happens once per game.
        if (level2) {

            if (levelupcount2 < 25) {

                boollevelup = true;

                levelupcount2++;

            } else {

                boollevelup = false;

                if (levelimgcount2 < 20) {
                    levelimgcount2++;
                    setinitialforlevel();

                    drawLevelimg2(g);
                    // When a full-screen ad image exists, game updates stop and the ad screen
                    // takes over. The fsa code has to restore CurrentScreen and boolgamebegin.
                    if (FullScreenAd.addImg != null) {
                        boolgamebegin = false;
                        CurrentScreen = FSAScreen;
                    } else {
                        boolgamebegin = true;
                    }

                }
            }
        }
        if (level3) {



            // Same sequence as level 2, but the level-finish image stays up for 30 frames.
            if (levelupcount3 < 30) {
                levelupcount3++;
                boollevelup = true;
            } else {
                boollevelup = false;
                if (level3 && levelimgcount3 < 20) {
                    levelimgcount3++;

                    setinitialforlevel();

                    drawLevelimg3(g);
                    if (FullScreenAd.addImg != null) {
                        boolgamebegin = false;
                        CurrentScreen = FSAScreen;
                    } else {
                        boolgamebegin = true;
                    }
                }
            }
        }
    }

    /*this function draws the man in level 1,2,3 according to level1,level2,level3 is true and as per the
     * boolean value of boolman1[bool], which is true it draws man intially otherwise, it draws flipped image of 
     * man*/
    public void drawman(Graphics g) {
        // boolman1 draws frame 0 and boolman2 frame 1. With both set, the sprite is painted twice.
        if (level1) {
            if (boolman1) {
                mansprite.setFrame(0);
                mansprite.setPosition(man_x, man_y);
                mansprite.paint(g);
            }

            if (boolman2) {
                mansprite.setFrame(1);
                mansprite.setPosition(man_x, man_y);
                mansprite.paint(g);
            }
        }
        if (level2) {
            if (boolman1) {
                manlevel2.setFrame(0);
                manlevel2.setPosition(man_x, man_y);
                manlevel2.paint(g);
            }
            if (boolman2) {
                manlevel2.setFrame(1);
                manlevel2.setPosition(man_x, man_y);
                manlevel2.paint(g);
            }

        }
        if (level3) {
            if (boolman1) {
                manlevel3.setFrame(0);
                manlevel3.setPosition(man_x, man_y);
                manlevel3.paint(g);
            }
            if (boolman2) {
                manlevel3.setFrame(1);
                manlevel3.setPosition(man_x, man_y);
                manlevel3.paint(g);
            }

        }
    }

    /*
     * this functions handles the movement of man if boolmanmovemet is true and 
     * manmoveup is true which indicates the movement is from down to up 
     * ,here it is set man_start_y=man_y=height of the man and gradually upward movement of man 
     * takes place
     * If man crosses the top of the screen then the movement of man changes to downward with 
     * man_y increament.*/
    public void manmovement() {

        if (boolmanmovement) {

            // The man rises 2 px per frame until he reaches the top banner, then falls 1 px per
            // frame. boolmanmoveup stays false until a collision sets it again.
            if (man_y > MenuCanvas.addImg.getHeight() && boolmanmoveup) {
                man_y = man_y - 2;
                boolman2 = true;
                boolman1 = false;
                boolmandied = true;
            } else {

                if (boolmanmovedown) {
                    boolman1 = true;
                    boolman2 = false;
                    boolmandied = true;
                    manmovementdown();
                    boolmanmoveup = false;
                }
            }
        }
    }

    /*this function handles the downward movement of man*/
    public void manmovementdown() {

        man_y++;
    }

    /*Checks if balloon's sprite collides with man's sprite function checks collision and 
     * also performs some another tasks */
    public void collision() {
        if (collision) {
            if (level1) {
                if (balloonsprite.collidesWith(mansprite, true)) {
                    collideboolsSet();
                }
            }
            if (level2) {
                if (balloonsprite.collidesWith(manlevel2, true)) {

                    collideboolsSet();
                }
            }
            if (level3) {

                if (balloonsprite.collidesWith(manlevel3, true)) {
                    collideboolsSet();
                }
            }
        }
    }

    public void collideboolsSet() {
        // The balloon is above the man's mid height and to his right: he is knocked sideways
        // (boolcollide) and takes a new random x. The balloon is below mid height: he is bounced
        // upward again. imgman's height is used for every level because all man images are scaled
        // to the same height.
        if (balloonobject.balloon_y < (man_y + imgman.getHeight() / 2) && balloonobject.balloon_x > man_x) {

            boolmandied = true;
            boolcollide = true;
            bool1 = true;
            boolforframe = true;
            boolrandom = true;
        } else {
            if (balloonobject.balloon_y > (man_y + imgman.getHeight() / 2)) {
                boolmandied = true;
                boolforframe = true;

                bool1 = true;
                boolman2 = true;
                boolmanmoveup = true;
            }
        }

    }

    public void framecheck() {
        if (framenum == 9) {
            boolmandied = true;
            boolcollide1 = true;
        }
    }

    public void framedecrease() {
        // framenum stops at 9, the last index of the 10-frame balloon strip, and framecheck waits
        // for exactly that value.
        if (boolforframe && framenum < 9) {
            framenum++;
        }
    }

    /*This function is called when man is died*/
    public void manDied() {
        if (boolmandied) {
            // Death counts only once the man is back at or below his start line. Collisions then
            // stop, and water shows for 30 frames before the game-over screen.
            if (man_y >= man_start_y) {
                collision = false;
                if (watercount < 30) {
                    boolwater = true;
                    watercount++;
                } else {
                    boolwater = false;
                    boolgamebegin = false;
                    boolexit = true;
                }
            }
        }
    }

    /*This function is called when water arrives to repalce the man when he is died*/
    public void drawwater(Graphics g) {
        if (boolwater) {
            g.drawImage(imgwater, water_x, water_y, Graphics.TOP | Graphics.LEFT);
            // Water rises 10 px per frame from the bottom edge and stops once it reaches the man's
            // start line. From 320 to 235 it takes 9 steps and stops at 230.
            if (water_y > man_start_y) {
                water_y -= 10;
            }
        }
    }

    /*When balloon collides then balloon and man both do movement up and down in and out
     * of screen*/
    public void manMoveAfterCollision() {
        if (boolcollide1) {
            if (balloonobject.balloon_y < ScreenH) {
                balloonobject.balloon_y = balloonobject.balloon_y + 5;
            }
            if (man_y < ScreenH) {
                man_y += 6;
            }
        }
    }

    public void startTimer() {
        // The guard keeps a single timer. It starts after 100 ms and repeats every 20 ms.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new GameAnimation(this), 100, 20);
        }
    }

    /*this function handles the balloon and man's static horizontal left and right movements.*/
    public void manrightleftmovement(int rx) {
        // While knocked, the man lifts 5 px per frame up to the top banner. Sideways he moves 10
        // px left to the edge, then right to the far edge, then jumps to random_x.
        if (boolcollide) {
            if (man_y > MenuCanvas.addImg.getHeight()) {
                man_y -= 5;
                boolman2 = true;
                boolman1 = false;
            }
            // random_x is taken from rx only on the first call after a collision. boolrandom is
            // cleared at the end of every call.
            if (boolrandom) {
                random_x = rx;
            }

            if (man_x > 10 && boolmanleftmove) {
                man_x -= 10;

            } else if (man_x < ScreenW - imgman.getWidth() && boolmanmoveright) {
                man_x += 10;
                boolmanleftmove = false;
            } else {
                boolmanmoveright = false;
                man_x = random_x;
            }
        }
        boolrandom = false;
    }

    public void manrightleftrandom() {
        int randomnumber_x = random(0, ScreenW - imgman.getWidth());
        manrightleftmovement(randomnumber_x);

    }

    public void showReady() {
        if (boolReady) {
            readycount++;
        }
        // The Ready image is hidden after 15 counted calls.
        if (readycount == 15) {
            boolReady = false;
            readycount = 0;
        }
    }

    /*this function handles pointer pressed event and also used for screen navigation
     * when pointer is pressed in back area then game goes to menu screen*/
    protected void pointerPressed(int x, int y) {

        // The back image in the bottom-right corner takes priority. Then come the top and bottom
        // banner strips, and only then balloon grabbing.
        if (x > ScreenW - LoadingCanvas.back.getWidth() && y > ScreenH - LoadingCanvas.back.getHeight()) {
            System.out.println("mmmmmmfhjhjhjhjhjhjhjhjhjhj");
            AppMidlet.StartMenuScreen();
        } else if (y < MenuCanvas.addImg.getHeight()) {
            System.out.println("Top ADS");
            openTopURL();
        } else if (y >= ScreenH - MenuCanvas.addImg.getHeight()) {
            System.out.println("Bottum ADS");
            openBottomURL();
        } else if (boolgamebegin) {

            calculateSelectionitem(x, y);

        }
    }

    /*this function is used in order to hold the ballon which is at rest in air by pointer*/
    void calculateSelectionitem(int x, int y) {
        // The hit box spans one full strip width and height on each side of the balloon's
        // position. Since the strip is all 10 frames wide, the box is much wider than one balloon.
        if (x > balloonobject.balloon_x - imgballoon.getWidth() && x < balloonobject.balloon_x + imgballoon.getWidth()) {
            if (y < balloonobject.balloon_y + imgballoon.getHeight() && y > balloonobject.balloon_y - imgballoon.getHeight()) {
                // Storing the touch point makes the first drag move the balloon by the finger's
                // travel from here.
                lastX = x;
                lastY = y;
            }
        }

    }
    /*When the player taps the screen while the game is paused then the game resumes,
     * or when he presses back image game goes to menu screen*/

    protected void pointerReleased(int x, int y) {

        if (screen_size) {

            if (CurrentScreen == GScreen || CurrentScreen == RScreen) {


                // A tap away from the top and bottom 50 px resumes a paused game.
                if (x > 0 && x < ScreenW && y > 50 && y < ScreenH - 50) {
                    if (boolPause) {
                        boolPause = false;
                        boolgamebegin = true;
                    }
                }
                if (x > ScreenW - LoadingCanvas.back.getWidth() && y > ScreenH - LoadingCanvas.back.getHeight()) {
                    boolgamebegin = false;
                    AppMidlet.StartMenuScreen();
                }
            } else {
                fsa.pointerReleased(x, y);
            }
        }
    }
    private boolean movement;

    @Override
    protected void pointerDragged(int x, int y) {
        // Drags in the top or bottom fifth of the screen do not move the balloon.
        if (y < ScreenH / 5) {
            movement = false;
            y = ScreenH / 5 + imgballoon.getHeight();
        } else if (y > ScreenH - ScreenH / 5) {
            movement = false;
            y = ScreenH - ScreenH / 5;
        } else {
            movement = true;
        }

        if (movement && x > balloonobject.balloon_x - imgballoon.getWidth() && x < balloonobject.balloon_x + 2 * imgballoon.getWidth()) {
            if (y < balloonobject.balloon_y + imgballoon.getHeight() && y > balloonobject.balloon_y - imgballoon.getHeight()) {
                // The balloon follows the finger by the distance moved since the last event.
                int delta = lastX - x;
                balloonobject.balloon_x = balloonobject.balloon_x - delta;
                lastX = x;
                int deltaV = lastY - y;
                balloonobject.balloon_y = balloonobject.balloon_y - deltaV;
                lastY = y;

            }
        }
        repaint();
    }

    /*this function handles the hit on fire event when selection is on menubar
     * When selectedMenu becomes 0 then the ads's on top is opened in browser*/
    private void HandleOKKey() {
        if (selectedMenu == 0) {
            boolgamebegin = false;
            openTopURL();
        } else if (selectedMenu == MaxMenuItem + 1) {
            boolgamebegin = false;
            openTopURL();
        } else {
            boolgamebegin = true;
        }
    }

    //this function is used for opening the bottom ads URL
    void openBottomURL() {
        boolPause = true;
        try {
            AppMidlet.platformRequest(MenuCanvas.addURL1);
        } catch (Exception ee) {
        }
    }

    //this function is used for opening the top ads URL
    void openTopURL() {
        // The game pauses before the URL is handed to the platform. Any exception from the request
        // is ignored.
        boolPause = true;
        try {
            AppMidlet.platformRequest(MenuCanvas.addURL);
        } catch (Exception ee) {
        }
    }

    public void adsReceived(Vector vector) {
        // Element 0 is the image and element 1 the URL. The same ad fills both the top and bottom
        // banners.
        MenuCanvas.addImg = (Image) vector.elementAt(0);
        MenuCanvas.addURL = (String) vector.elementAt(1);
        MenuCanvas.addImg1 = (Image) vector.elementAt(0);
        MenuCanvas.addURL1 = (String) vector.elementAt(1);

        // A missing image falls back to the banner saved at construction and a fixed fallback
        // address.
        if (MenuCanvas.addImg == null) {
            MenuCanvas.addImg = tempImg;
            MenuCanvas.addURL = "http://www.adfallback.example/";
        }
        if (MenuCanvas.addImg1 == null) {
            MenuCanvas.addImg1 = tempImg;
            MenuCanvas.addURL1 = "http://www.adfallback.example/";
        }
        repaint();
    }

    public void adsReceivedError(int i) {
        try {

            // On error, both banners fall back to the saved banner.
            MenuCanvas.addImg1 = MenuCanvas.addImg = tempImg;
            MenuCanvas.addURL = "http://www.adfallback.example/";
            MenuCanvas.addURL1 = "http://www.adfallback.example/";
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static int random(int start, int end) {
        Random random = new Random();
        int no = Math.abs(random.nextInt());
        // Returns a value from start up to but not including end, e.g. random(10, 20) gives 10 to
        // 19. end must be greater than start; equal bounds make the % divide by zero and throw
        // ArithmeticException.
        return start + no % (end - start);
    }
}
