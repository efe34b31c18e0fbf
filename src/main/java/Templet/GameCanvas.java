/*
 * Runs the in-game quiz screen: paint draws the wrapped question from QuizData.quizLines[0], four
 * answer buttons in a two-by-two grid with answers 1 to 4 scrolling inside them, one hangman frame
 * per wrong answer, a rising ghost after a mistake, an ad strip and a menu button. Keys and
 * pointer events move selectedRadio, where 1 to 4 are answers and 5 is the ad, and fire submits it
 * against quizLines[5]. Submitting updates the score and wrongCount, saves "counter" and
 * "HighScore" through Storage and loads the next question. The constructor must load images before
 * any paint, and many fields are shared between paint, the input handlers and the timer and thread
 * tasks it starts. When the screen size differs from ScreenSize, paint shows only a logo and a
 * message, and key or pointer presses hand control to VservManager.showAtEnd.
 */
package Templet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Random;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import unnamed.AdListener;
import unnamed.AdView;

/**
 * Implements AdListener; setAdData and loadDefaultAd are the two ways adImage and adUrl get
 * filled.
 */
public final class GameCanvas extends Canvas implements AdListener {

	/**
	 * Opened with platformRequest when fire is pressed while selection 5 is active; empty until an
	 * ad arrives.
	 */
	String adUrl = "";
	private Image backgroundImage;
	/**
	 * While this is null, the ad drawing in paint throws inside its try and the empty catch skips
	 * the ad strip.
	 */
	Image adImage = null;
	private int pendingCount = 0;
	private AdView adViewA = null;
	private AdView adViewB = null;
	/**
	 * True only when the size equals ScreenSize exactly; gates paint, keyPressed and both pointer
	 * handlers.
	 */
	private boolean sizeSupported;

	int screenHeight = ScreenSize.height;
	private int screenWidth = ScreenSize.width;
	private Timer gameTimer;

	// radioimage related attributes
	private int radioImageHeight = 30;
	private int radioSpacing = 3;
	/**
	 * Four answer buttons; selection radioCount + 1 (5) stands for the ad strip.
	 */
	private int radioCount = 4;

	/**
	 * Number of hangman frames, and also the number of wrong answers that ends the game in
	 * keyPressed.
	 */
	private int animationFrameCount = 6;

	private Hangman hangmanApp;
	/**
	 * Subtracted from radioCount in loadImages, so with 4 and 3 that loop loads one image pair.
	 */
	private int quizImageCountInArray = 3;

	private int questionIndex = 0;
	private int textBaseline = 4;// for the large font

	/**
	 * Recomputed on every paint; the pointer handlers hit-test against the value from the last
	 * paint, or 200 before the first one.
	 */
	private int radioTopY = 200;

	/**
	 * Only displayed; keyPressed ends the round when questionNumber reaches 16, one past this
	 * total.
	 */
	private int questionTotal = 15;
	static int highScore;
	static int currentScore = 0;
	/**
	 * When true, lastRadio is radioCount + 1, so key navigation can reach the ad strip.
	 */
	private boolean[] extraRadioFlag = { true };
	/**
	 * Set by a wrong submission; while set, fire no longer scores, the ghost is drawn and
	 * tickAnimation counts.
	 */
	boolean answeredWrong = false;

	private int firstRadio = 1;
	/**
	 * Upper bound for key navigation; set in the constructor from extraRadioFlag.
	 */
	private int lastRadio;
	private Image[] radioImages = new Image[radioCount];
	private Image[] selectedRadioImages = new Image[radioCount];
	private Image[] animationImages = new Image[animationFrameCount];
	private Image logoImage;
	private Image ghostImage;
	/**
	 * One-based index of the highlighted button; 5 means the ad strip.
	 */
	private int selectedRadio = 1;

	private int lineY = 20;
	private int lineIndex = 0;

	// Fonts

	private Font smallFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
			Font.SIZE_SMALL);

	/**
	 * Monospace bold small font; used for the question and counter, and its height centres the
	 * answer text.
	 */
	private Font largeFont = Font.getFont(Font.FACE_MONOSPACE,
			Font.STYLE_BOLD, Font.SIZE_SMALL);

	private QuizData quiz = new QuizData();
	private String currentQuestion;
	private String[] wrappedLines;

	/**
	 * Current x of each answer's text: the left column starts at 10% of the width, the right at
	 * half plus 10%. For width 352 that is 35 and 211.
	 */
	private int scrollX1 = (int) (0.1 * screenWidth);
	private int scrollX2 = screenWidth / 2 + (int) (0.1 * screenWidth);

	private int scrollX3 = (int) (0.1 * screenWidth);
	private int scrollX4 = screenWidth / 2 + (int) (0.1 * screenWidth);
	/**
	 * Right-side margin inside a button, 10% of the width plus 5; for width 352 it is 40.
	 */
	private int scrollPadding = (int) (0.1 * screenWidth) + 5;
	int animationTick = 0;
	int ghostY = screenHeight;
	private int ghostX;
	private int wrongCount = 0;
	/**
	 * Five percent of the height, truncated: for height 288, (int) 14.4 gives 14 pixels per ghost
	 * step.
	 */
	private int ghostStep = (int) (0.05 * screenHeight);
	int ghostSteps = screenHeight / ghostStep;
	/**
	 * Rebuilt on each input while the size is unsupported, then passed to VservManager.
	 */
	static Hashtable configHashTable;

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.microedition.lcdui.Canvas#sizeChanged(int, int)
	 */
	protected final void sizeChanged(int w, int h) {
		// Records whether the new size is supported before storing it, so the next paint picks the
		// right branch.
		if ((w == ScreenSize.width) && (h == ScreenSize.height)) {
			sizeSupported = true;
		} else {
			sizeSupported = false;
		}
		// Update height and width....
		screenHeight = h;
		screenWidth = w;
	}

	/**
	 * Order matters: loadImages must run before the final line reads ghostImage, and the stored
	 * counter and high score are read before the first question is answered.
	 */
	public GameCanvas(Hangman app) {
		System.out.println("1");

		setFullScreenMode(true);

		// Compares the current fields, which start as the ScreenSize values and change only
		// through sizeChanged.
		if ((screenWidth == ScreenSize.width)
				&& (screenHeight == ScreenSize.height)) {
			sizeSupported = true;
			System.out.println("2");
		} else {
			sizeSupported = false;
		}
		hangmanApp = app;

		adViewA = new AdView(hangmanApp, "YOUR_AD_SPOT_ID", getWidth(), getHeight(), this);
		adViewB = new AdView(hangmanApp, "YOUR_AD_SPOT_ID", getWidth(), getHeight(), this);

		new Thread(new RepaintTask(this)).start();
		System.out.println("3");

		loadImages();
		System.out.println("4");

		// AnimationTimerTask runs after 100 ms and then every 100 ms for the life of the timer.
		if (gameTimer == null) {
			this.gameTimer = new Timer();
			this.gameTimer
					.schedule(new AnimationTimerTask(this), 100L, 100L);

		}
		System.out.println("10");

		if (extraRadioFlag[0]) {
			// With the flag set, lastRadio is 5, so the up and down wrap includes the ad strip.
			lastRadio = radioCount + 1;
		} else
			lastRadio = radioCount;

		// Load the stored question counter
		String stored = Storage.read("counter");
		// An empty stored value means a first run; a non-numeric one is ignored and
		// QuizData.counter keeps its current value.
		if (stored.length() == 0)
			QuizData.counter = 0;
		else {
			try {
				QuizData.counter = Integer.parseInt(stored);

			} catch (NumberFormatException nfe) {
			}
		}

		// Counter values of 50 or more restart at 0, and the result is written back so storage
		// holds the wrapped value.
		if (QuizData.counter >= 50)
			QuizData.counter = 0;
		Storage.write("counter", ""+ QuizData.counter);

		// See if there is stored "HighScore"

		stored = Storage.read("HighScore");
		// As with the counter, a non-numeric stored value leaves highScore at whatever it held
		// before.
		if (stored.length() == 0) {
			highScore = 0;
			System.out.println("HighScore : " + highScore);

		} else {

			try {

				highScore = Integer.parseInt(stored);
				System.out.println("HighScore : " + highScore);

			} catch (NumberFormatException nfe) {

			}

		}

		new Thread(new SoundTask(this)).start();

		wrongCount = 0;
		// Counts the steps the ghost needs to travel its own height past the screen: for height
		// 288, a 40-pixel ghost and step 14, (288 + 40) / 14 = 23.
		ghostSteps = (screenHeight + ghostImage.getHeight()) / ghostStep;

	}

	/**
	 * All loads share one try, so the first failure stops the rest and leaves later images null;
	 * the error is only printed.
	 */
	private void loadImages() {
		try {

			backgroundImage = Image.createImage("/res/background.png");
			ghostImage = Image.createImage("/res/hangman/ghost.png");

			// Runs radioCount - quizImageCountInArray times, so only "1.png" and "1s.png" are
			// loaded into index 0; paint and the pointer code only use index 0.
			for (int i = 0; i < (radioCount - quizImageCountInArray); i++) {
				System.out.println("RadioImage " + i);
				radioImages[i] = Image.createImage("/res/quiz3/" + (i + 1)
						+ ".png");
				selectedRadioImages[i] = Image.createImage("/res/quiz3/"
						+ (i + 1) + "s.png");

			}

			// Loads frames "1.png" to "6.png"; index i is drawn once wrongCount exceeds i.
			for (int i = 0; i < animationFrameCount; i++) {
				System.out.println("AnimationItem " + i);
				animationImages[i] = Image.createImage("/res/hangman/" + (i + 1)
						+ ".png");
			}

		} catch (Exception e) {
			System.out.println("GAME LOADING IMAGE ERROR");

		}

	}

	/**
	 * Layers draw back to front: background, hangman frames, ad, question, buttons, clipped
	 * answers, ghost and menu button.
	 */
	public final void paint(Graphics g) {

		if (sizeSupported) {
			System.out.println("PAINT");

			// paint the background

			g.setColor(0xffffff);
			g.fillRect(0, 0, screenWidth, screenHeight);
			g.drawImage(backgroundImage, this.screenWidth/2 , this.screenHeight/2, Graphics.VCENTER | Graphics.HCENTER);

			// Every frame is drawn at the same top-centre spot, so later frames overlay earlier
			// ones as wrong answers accumulate.
			for (int i = 0; i < wrongCount; i++) {
				g.drawImage(animationImages[i], screenWidth /2 , 2,
						Graphics.TOP | Graphics.HCENTER);
			}

			try {
				// Selection 5 draws a yellow box 2 pixels above the ad image to mark the ad as
				// selected.
				if (selectedRadio == radioCount + 1) {
					g.setColor(246, 234, 46);
					g.fillRect(0, screenHeight - adImage.getHeight() - 2,
							adImage.getWidth(), adImage.getHeight());

				}
				g.drawImage(adImage, 0, screenHeight - adImage.getHeight(), 0);

			}

			catch (Exception e) {

			}

			// The question is re-read and re-wrapped on every paint, so a new quizLines shows
			// without extra calls.
			currentQuestion = QuizData.quizLines[0];
			wrappedLines = GameCanvas.wrapText(currentQuestion, largeFont,
					screenWidth);

			radioImageHeight = radioImages[0].getHeight();

			// Vertical offset that centres text in a button: for a 40-pixel button and a 14-pixel
			// font, 20 - 7 = 13.
			textBaseline = (radioImageHeight / 2) - (largeFont.getHeight() / 2);
			// The grid sits two rows above the ad, or above the bottom until an ad arrives. For a
			// height of 288, an ad of 50, radios of 40 and spacing of 3: 288 - 50 - 80 - 6 = 152.
			radioTopY = screenHeight - adHeight() - 2
					* radioImages[0].getHeight() - 2 * radioSpacing;
			int radioLeftX = 0;
			int radioY = radioTopY;
			
			g.setColor(255, 0, 0);
			g.setFont(largeFont);
			// Right-aligns the counter by measuring it with three trailing spaces, which leaves a
			// three-space margin.
			g.drawString("Ques no: " + quiz.questionNumber + "/"
					+ questionTotal, screenWidth
					- largeFont.stringWidth("Ques no: "
							+ quiz.questionNumber + "/" + questionTotal
							+ "   "), 5, 0);

			// Question lines start at y 30 and advance by the font height plus 2.
			lineY = 30;

			for (lineIndex = 0; lineIndex < wrappedLines.length; lineIndex++) {
				g.drawString(wrappedLines[lineIndex].trim(), 2, lineY, 0);

				lineY += largeFont.getHeight() + 2;
			}

			// Lays buttons out as (0, top), (w/2, top), (0, row 2), (w/2, row 2). After an even
			// index x moves right by half the width; after an odd one it returns to 0, and after
			// index 1 y drops one row.
			for (int itemIndex = 0; itemIndex < radioCount; itemIndex++) {

				// Selection 5 matches no index here, so all four buttons show unselected while the
				// ad is chosen.
				if (selectedRadio == itemIndex + 1) {
					g.drawImage(selectedRadioImages[0], radioLeftX, radioY,
							Graphics.TOP | Graphics.LEFT);
				} else {

					g
							.drawImage(radioImages[0], radioLeftX, radioY,
									Graphics.TOP | Graphics.LEFT);

				}

				if (itemIndex % 2 != 0) {
					radioLeftX = 0;

				} else {
					radioLeftX += screenWidth / 2;
				}

				if (itemIndex == 1) {
					radioY = radioY + radioSpacing + radioImageHeight;
				}

			}

			g.setColor(255, 0, 0);

			g.setFont(smallFont);

			// Each answer scrolls horizontally inside its radio button when it is too wide

			g.setClip((int) (0.1 * screenWidth), radioTopY, radioImages[0]
					.getWidth()
					- scrollPadding, radioImages[0].getHeight());

			g.drawString(QuizData.quizLines[1], scrollX1, radioTopY
					+ textBaseline, 0);

			// Scrolls only when the text plus padding is wider than the button, moving 2 pixels
			// per paint. With x 35, padding 40 and text 200 wide, it resets after 98 paints, when
			// 35 - 196 + 200 = 39 < 40.
			if ((scrollPadding + smallFont
					.stringWidth(QuizData.quizLines[1])) > radioImages[0].getWidth())

			{

				scrollX1 -= 2;
				if (scrollX1 + smallFont.stringWidth(QuizData.quizLines[1]) < scrollPadding) {
					scrollX1 = (int) (0.1 * screenWidth);
				}

			}

			g.setClip(0, 0, screenWidth, screenHeight);

			g.setClip(screenWidth / 2 + (int) (0.1 * screenWidth), radioTopY,
					radioImages[0].getWidth() - scrollPadding, radioImages[0]
							.getHeight());

			g.drawString(QuizData.quizLines[2], scrollX2, radioTopY
					+ textBaseline, 0);

			if ((scrollPadding + smallFont
					.stringWidth(QuizData.quizLines[2])) > radioImages[0].getWidth())

			{

				scrollX2 -= 2;

				// The right column wraps against half the width plus scrollPadding instead of
				// scrollPadding alone.
				if (scrollX2 + smallFont.stringWidth(QuizData.quizLines[2]) < screenWidth
						/ 2 + scrollPadding) {

					scrollX2 = screenWidth / 2 + (int) (0.1 * screenWidth);
				}

			}

			g.setClip(0, 0, screenWidth, screenHeight);

			g.setClip((int) (0.1 * screenWidth), radioTopY
					+ radioImages[0].getHeight(), radioImages[0].getWidth()
					- scrollPadding, radioImages[0].getHeight());

			// Second-row answers sit one button height plus radioSpacing lower, matching the grid
			// rows.
			g.drawString(QuizData.quizLines[3], scrollX3, radioTopY
					+ textBaseline + radioSpacing + radioImageHeight,
					0);

			if ((scrollPadding + smallFont
					.stringWidth(QuizData.quizLines[3])) > radioImages[0].getWidth())

			{

				scrollX3 -= 2;
				if (scrollX3 + smallFont.stringWidth(QuizData.quizLines[3]) < scrollPadding) {
					scrollX3 = (int) (0.1 * screenWidth);
				}

			}

			g.setClip(0, 0, screenWidth, screenHeight);

			g.setClip(screenWidth / 2 + (int) (0.1 * screenWidth), radioTopY
					+ radioImages[0].getHeight(), radioImages[0].getWidth()
					- scrollPadding, radioImages[0].getHeight());

			g.drawString(QuizData.quizLines[4], scrollX4, radioTopY
					+ textBaseline + radioSpacing + radioImageHeight,
					0);

			if ((scrollPadding + smallFont
					.stringWidth(QuizData.quizLines[4])) > radioImages[0].getWidth())

			{

				scrollX4 -= 2;
				if (scrollX4 + smallFont.stringWidth(QuizData.quizLines[4]) < screenWidth
						/ 2 + scrollPadding) {
					scrollX4 = screenWidth / 2 + (int) (0.1 * screenWidth);
				}

			}

			g.setClip(0, 0, screenWidth, screenHeight);

			// After a wrong answer the ghost rises at a random x position
			if (answeredWrong) {

				// Picks a fresh random centre x between half the ghost's width from each edge on
				// every paint, so the ghost jumps sideways as it rises.
				int ghostMinX = ghostImage.getWidth() / 2;
				int ghostMaxX = screenWidth - ghostImage.getWidth() / 2;

				ghostX = ghostMinX
						+ Math.abs(new Random().nextInt())
						% (ghostMaxX - ghostMinX);

				g
						.drawImage(ghostImage, ghostX, ghostY,
								Graphics.TOP | Graphics.HCENTER);
				// Each paint raises the ghost by one step. AnimationTimerTask resets ghostY.
				ghostY -= ghostStep;
			}

			// Bottom-right menu button; pointerReleased uses the same corner to return to the
			// intro screen.
			g.drawImage(MenuCanvas.menuImage, screenWidth - MenuCanvas.menuImage.getWidth(), screenHeight - MenuCanvas.menuImage.getHeight(), Graphics.TOP | Graphics.LEFT);

		} else {

			g.setColor(0xffffff);
			g.fillRect(0, 0, screenWidth, screenHeight);

			try {
				// The logo is reloaded on every paint in this branch and drawn two logo heights
				// above the centre.
				logoImage = Image.createImage("/res/logo.png");
			} catch (IOException e) {

				e.printStackTrace();
			}

			g.drawImage(logoImage, screenWidth / 2,
					screenHeight / 2 - 2 * logoImage.getHeight(),
					Graphics.TOP | Graphics.HCENTER);

			g.setColor(0x000000);
			g.drawString("SIZE NOT SUPORTED", screenWidth / 2, screenHeight
					/ 2, Graphics.TOP | Graphics.HCENTER);

		}

	}

	/**
	 * serviceRepaints blocks until the pending paint finishes, so callers see the new state drawn
	 * before returning.
	 */
	public final void repaintScreen() {
		this.repaint();
		this.serviceRepaints();
	}

	/**
	 * Any key in supported mode restarts all four answer scrolls from their left start positions.
	 */
	protected final void keyPressed(int keyCode) {

		if (sizeSupported) {

			scrollX1 = (int) (0.1 * screenWidth);
			scrollX2 = screenWidth / 2 + scrollX1;
			scrollX3 = scrollX1;
			scrollX4 = screenWidth / 2 + scrollX1;

			switch (keyCode) {

			// Codes -1 and -3 both move back and -2 and -4 both move forward through the wrapping
			// selection.
			case -1:
				moveSelectionUp();
				break;

			case -2:
				moveSelectionDown();
				break;

			case -3:
				moveSelectionUp();
				break;

			case -4:
				moveSelectionDown();
				break;

			// -5 Fire: opens the ad or submits the selected answer
			case -5:

				// Fire on the ad strip only opens adUrl: no beep, no scoring and no question
				// change, and failures are just printed.
				if (selectedRadio == 5) {
					// accesses URL
					try {
						hangmanApp.platformRequest(adUrl);
					} catch (Exception ew) {
						System.out.println("Add");
					}

					break;
				}

				playBeep();

				// After a wrong answer, fire no longer submits until AnimationTimerTask clears
				// answeredWrong.
				if (!answeredWrong) {

					System.out.println("PQ.AfterSplit[5] "
							+ QuizData.quizLines[5]);
					System.out.println("selectedRadio " + selectedRadio);
					// quizLines[5] holds the one-based number of the correct answer, compared
					// directly with selectedRadio.
					int correctAnswer = Integer.parseInt(QuizData.quizLines[5].trim());

					if (correctAnswer == selectedRadio)

						currentScore++;

					else {
						answeredWrong = true;

						wrongCount++;
					}

					// Reaching the frame count shows the result screen, but the submission still
					// saves the scores and loads the next question below.
					if (wrongCount == animationFrameCount) {
						hangmanApp.showResultScreen();
						quiz.questionNumber = 1;

					}

					// The high score is raised as soon as the current score passes it and is saved
					// after every submission.
					if (currentScore > highScore)
						highScore = currentScore;

					Storage.write("HighScore", highScore + "");
					System.out.println("HighScore: " + highScore);
					System.out.println("CurrentScore " + currentScore);

					// The question number and stored counter advance after every submission, right
					// or wrong.
					quiz.questionNumber++;
					QuizData.counter++;

					if (QuizData.counter >= 50)
						QuizData.counter = 0;

					// Reaching 16 means questionTotal (15) questions have been answered, so the
					// round ends.
					if (quiz.questionNumber == 16) {
						hangmanApp.showResultScreen();
						quiz.questionNumber = 1;
					}

					Storage.write("counter", ""+ QuizData.counter);
					// Loads the next question and puts the selection back on the first answer.
					QuizData.quizLines = quiz.nextQuestion(QuizData.quizSource);
					selectedRadio = 1;
				}

				break;

			// -7 Right Soft Key
			case -7:
				// The right soft key skips to the next question, resets the score and returns to
				// the intro.
				QuizData.counter++;

				if (QuizData.counter >= 50)
					QuizData.counter = 0;

				Storage.write("counter", ""+ QuizData.counter);
				QuizData.quizLines = quiz.nextQuestion(QuizData.quizSource);

				currentScore = 0;
				hangmanApp.showIntroScreen();
			}

			// Repaints after every key in supported mode, including keys no case handles.
			repaintScreen();

		}

		// In unsupported mode any key skips the game and starts the end-display through
		// VservManager.
		if (!sizeSupported) {

			// Add Key-Value pair in configHashTable to specify parameters for
			// Ad serving, end-display.

			configHashTable = new Hashtable();

			configHashTable.put("staticAdOnlyOnFailure", "false");
			configHashTable.put("zoneId", "YOUR_ZONE_ID");
			configHashTable.put("viewMandatory", "true");
			configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
			// Supported screen types separated by '|' character.
			configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
			configHashTable.put("staticAdPosition", "0");
			configHashTable.put("staticAdTemplate", "staticAd_end.txt");
			configHashTable.put("showAds", "true");

			new VservManager(hangmanApp, configHashTable).showAtEnd();

			return;
		}

	}

	private void moveSelectionUp() {
		selectedRadio--;
		// Wraps from the first answer to lastRadio: with selection 1 and lastRadio 5, 0 is below
		// 1, so it becomes 5.
		if (selectedRadio < firstRadio) {
			selectedRadio = lastRadio;

		}
	}

	// Moves the selection down one answer
	private void moveSelectionDown() {
		selectedRadio++;
		// Wraps forward: from 5, 6 exceeds lastRadio and the selection returns to 1.
		if (selectedRadio > lastRadio) {
			selectedRadio = firstRadio;

		}
	}

	/**
	 * Only selects a button. Regions match the paint layout with a 2-pixel dead band around the
	 * vertical centre line, and any point below the grid selects the ad. A tap in a gap keeps the
	 * selection but still repaints.
	 */
	protected final void pointerPressed(int x, int y) {

		if (sizeSupported) {
			System.out.println("Height of button : "
					+ radioImages[0].getHeight());

			if (x > 0 && x < screenWidth / 2 -2 && y > radioTopY
					&& y < radioTopY + radioImages[0].getHeight()) {
				selectedRadio = 1;
			} else if (x > screenWidth / 2 + 2 && x < screenWidth
					&& y > radioTopY && y < radioTopY + radioImages[0].getHeight()) {
				selectedRadio = 2;
			} else if (x > 0
					&& x < screenWidth / 2 - 2
					&& y > radioTopY + radioImages[0].getHeight() + radioSpacing
					&& y < radioTopY + 2 * radioImages[0].getHeight()
							+ radioSpacing) {
				selectedRadio = 3;
			} else if (x > screenWidth / 2 + 2
					&& x < screenWidth
					&& y > radioTopY + radioImages[0].getHeight() + radioSpacing
					&& y < radioTopY + 2 * radioImages[0].getHeight()
							+ radioSpacing) {
				selectedRadio = 4;
			} else if (x > 0 && x < screenWidth && y > radioTopY + 2
					* radioImages[0].getHeight() + 2 * radioSpacing
					&& y < screenHeight) {
				selectedRadio = 5;
			}
			repaintScreen();

		}

		if (!sizeSupported) {

			// Add Key-Value pair in configHashTable to specify parameters for
			// Ad serving, end-display.

			configHashTable = new Hashtable();

			configHashTable.put("staticAdOnlyOnFailure", "false");
			configHashTable.put("zoneId", "YOUR_ZONE_ID");
			configHashTable.put("viewMandatory", "true");
			configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
			// Supported screen types separated by '|' character.
			configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
			configHashTable.put("staticAdPosition", "0");
			configHashTable.put("staticAdTemplate", "staticAd_end.txt");
			configHashTable.put("showAds", "true");

			new VservManager(hangmanApp, configHashTable).showAtEnd();

			return;
		}

	}

	protected final void pointerReleased(int x, int y) {

		if (sizeSupported) {
			System.out.println("Height of button : "
					+ radioImages[0].getHeight());

			// Release submits only when it lands on the button that is already selected, so press
			// and release on the same answer fires it.
			if (x > 0 && x < screenWidth /2 - 2 && y > radioTopY
					&& y < radioTopY + radioImages[0].getHeight()
					&& selectedRadio == 1) {
				keyPressed(-5);
			} else if (x > screenWidth / 2 + 2 && x < screenWidth
					&& y > radioTopY && y < radioTopY + radioImages[0].getHeight()
					&& selectedRadio == 2) {
				keyPressed(-5);
			} else if (x > 0
					&& x < screenWidth / 2 - 2
					&& y > radioTopY + radioImages[0].getHeight() + radioSpacing
					&& y < radioTopY + 2 * radioImages[0].getHeight()
							+ radioSpacing && selectedRadio == 3) {
				keyPressed(-5);
			} else if (x > screenWidth / 2 + 2
					&& x < screenWidth
					&& y > radioTopY + radioImages[0].getHeight() + radioSpacing
					&& y < radioTopY + 2 * radioImages[0].getHeight()
							+ radioSpacing && selectedRadio == 4) {
				keyPressed(-5);
			} else if ((x > 0 && x < screenWidth
					&& y > screenHeight - adHeight() && y < screenHeight
					- MenuCanvas.menuImage.getHeight())
					|| (x > 0
							&& x < screenWidth - MenuCanvas.menuImage.getWidth()
							&& y > screenHeight - adHeight() && y < screenHeight && selectedRadio == 5)) {
				keyPressed(-5);
			} else if (x > screenWidth - MenuCanvas.menuImage.getWidth() && y > screenHeight - MenuCanvas.menuImage.getHeight()) {
				// menu button goes to the intro screen
				hangmanApp.showIntroScreen();
			}

			repaintScreen();

		}

	}

	protected final void pointerDragged(int x, int y) {

	}

	/**
	 * Expects element 0 to be an Image and element 1 a String URL; other types throw
	 * ClassCastException.
	 */
	public final void setAdData(Vector ad) {

		adImage = (Image) ad.elementAt(0);
		adUrl = (String) ad.elementAt(1);

	}

	// The ad strip's height: 0 until setAdData or loadDefaultAd supplies an ad image.
	private int adHeight() {
		// Keeps layout maths working before an ad exists: paint's grid then sits against the
		// screen bottom.
		return adImage == null ? 0 : adImage.getHeight();
	}

	public final void loadDefaultAd() {

		try {
			// On IOException the previous adImage and adUrl stay unchanged.
			adImage = Image.createImage("/res/add.png");

			adUrl = "http://www.studio.example/";

		} catch (IOException e) {

			e.printStackTrace();
		}

	}

	/**
	 * Greedy word wrap by pixel width. Words split on single spaces; a word wider than lineWidth
	 * still gets a line of its own, and an empty string returns an empty array.
	 */
	public static String[] wrapText(String str, Font font, int lineWidth) {
		String rest = "";
		String marker = "!";
		Vector lines = new Vector();
		StringBuffer sb = new StringBuffer();
		int lastIndex = 0;
		int wrapIndex = str.indexOf(' ');

		// If there is no space, set wrapIndex to the end of the line
		if (wrapIndex == -1) {
			wrapIndex = str.length();
		}

		int lineLength = 0;
		int spaceWidth = font.stringWidth(" ");

		// Loop over all words
		while (wrapIndex != -1) {
			String word = str.substring(lastIndex, wrapIndex);

			// rest takes the first character of the next word, but only when at least three
			// characters follow the space; otherwise it keeps its last value.
			if (wrapIndex < (str.length() - 3)) {
				rest = str.substring(wrapIndex + 1, wrapIndex + 2);
			}

			rest = rest.trim();

			int wordLen = font.stringWidth(word);
			lineLength += wordLen;

			// Add a space if not first word in line
			if (sb.length() > 0) {
				lineLength += spaceWidth;
			}

			// A "!" starting the next word forces a break after the current word, and lastIndex
			// skips the "!". For "ab !cd efgh ij" the lines are "ab" and then "cd efgh ij", if
			// that fits the width.
			if (sb.length() > 0 && lineLength > lineWidth || marker.equalsIgnoreCase(rest)) {
				if (marker.equalsIgnoreCase(rest)) {
					if (sb.length() > 0) {
						sb.append(' ');
					}

					sb.append(word);
				}

				lines.addElement(sb.toString());
				sb.setLength(0);

				if (!marker.equalsIgnoreCase(rest)) {
					sb.append(word);
				}

				// The word that overflowed starts the new line, so the running width restarts at
				// its width.
				lineLength = wordLen;
			} else {
				if (sb.length() > 0) {
					sb.append(' ');
				}

				sb.append(word);
			}

			if (wrapIndex == str.length()) {
				break;
			}

			lastIndex = marker.equalsIgnoreCase(rest)?wrapIndex + 2:wrapIndex + 1;

			wrapIndex = str.indexOf(' ', lastIndex);

			if (wrapIndex == -1) {
				wrapIndex = str.length();
			}
		}

		// Add last line
		if (sb.length() > 0) {
			lines.addElement(sb.toString());
		}

		// Make the string[];
		String ret[] = new String[lines.size()];
		lines.copyInto(ret);

		return ret;
	}

	final void tickAnimation() {
		// Counts timer ticks only while a wrong answer is pending.
		if (answeredWrong) {
			animationTick++;
			System.out.println("AnimationCountDownTimer : " + animationTick);

		}

	}

	// Plays /beep.wav when an answer is submitted

	private void playBeep() {
		try {
			// A new Player is created on every submission, and a SoundTask closes it once the beep
			// ends. Any failure, including a missing resource, is swallowed.
			InputStream is = getClass().getResourceAsStream("/beep.wav");
			System.out.println("CANNOT Load");
			Player player = Manager.createPlayer(is, "audio/x-wav");
			System.out.println("CANNOT Create mp3");
			player.addPlayerListener(new SoundTask(this));
			player.start();
			System.out.println("CANNOT START");

		} catch (Exception e) {
			System.out.println("CANNOT PLAY THE FILE");
		}
	}

	/**
	 * Package-level static accessors give other classes in the package the private ad views.
	 */
	static AdView getAdViewA(GameCanvas canvas) {
		return canvas.adViewA;
	}

	static AdView getAdViewB(GameCanvas canvas) {
		return canvas.adViewB;
	}

}
