/*
 * Defines the Android key set as GameKey objects with ids 0 through 84, plus 31 rebindable keyBind
 * slots that subclasses may overwrite. Each GameKey constructor stores the new key in
 * KeyTable.keys at the slot its getIndex returns, so building one of these maps fills that table
 * as a side effect. Keys with ids 0 to 6 come from field initializers, which run after super() and
 * before the constructor body. The constructor then creates ids 7 to 84 in ascending order.
 */
package unnamed;

/**
 * The class is not abstract, but its constructor is protected, so instances come from subclasses
 * or from code in the same package.
 */
public class AndroidKeyMap
	extends KeyMapBase
{
	
	//..............................................................................................
	
	public final GameKey unknownKey = new GameKey( 0, "UNKNOWN" );

	/**
	 * All 31 keyBind slots start as references to the one unknownKey object with id 0. No new
	 * GameKey is made for them, so nothing more is written to KeyTable until a subclass assigns a
	 * real key. The slots are public and not final so that subclass constructors, such as
	 * ButtonKeyMap's, can overwrite them; that happens after these initializers have run.
	 */
	public GameKey keyBind1 = this.unknownKey;
	public GameKey keyBind2 = this.unknownKey;
	public GameKey keyBind3 = this.unknownKey;
	public GameKey keyBind4 = this.unknownKey;
	public GameKey keyBind5 = this.unknownKey;
	public GameKey keyBind6 = this.unknownKey;
	public GameKey keyBind7 = this.unknownKey;
	public GameKey keyBind8 = this.unknownKey;
	public GameKey keyBind9 = this.unknownKey;
	public GameKey keyBind10 = this.unknownKey;
	public GameKey keyBind11 = this.unknownKey;
	public GameKey keyBind12 = this.unknownKey;
	public GameKey keyBind13 = this.unknownKey;
	public GameKey keyBind14 = this.unknownKey;
	public GameKey keyBind15 = this.unknownKey;
	public GameKey keyBind16 = this.unknownKey;
	public GameKey keyBind17 = this.unknownKey;
	public GameKey keyBind18 = this.unknownKey;
	public GameKey keyBind19 = this.unknownKey;
	public GameKey keyBind20 = this.unknownKey;
	public GameKey keyBind21 = this.unknownKey;
	public GameKey keyBind22 = this.unknownKey;
	public GameKey keyBind23 = this.unknownKey;
	public GameKey keyBind24 = this.unknownKey;
	public GameKey keyBind25 = this.unknownKey;
	public GameKey keyBind26 = this.unknownKey;
	public GameKey keyBind27 = this.unknownKey;
	public GameKey keyBind28 = this.unknownKey;
	public GameKey keyBind29 = this.unknownKey;
	public GameKey keyBind30 = this.unknownKey;
	/**
	 * keyBind31 is the last slot; ButtonKeyMap fills keyBind16 through keyBind31, sixteen slots in
	 * all.
	 */
	public GameKey keyBind31 = this.unknownKey;
	
	//..............................................................................................
	//..............................................................................................
	//..............................................................................................
	
	// 1. SOFT_LEFT
	public final GameKey keySoftLeft = new GameKey( 1, "SOFT_LEFT" );
	
	// 2. SOFT_RIGHT
	public final GameKey keySoftRight = new GameKey( 2, "SOFT_RIGHT" );
	
	// 3. HOME
	public final GameKey keyHome = new GameKey( 3, "HOME" );
	
	// 4. BACK
	public final GameKey keyBack = new GameKey( 4, "BACK" );

	// 5. CALL
	public final GameKey keyCall = new GameKey( 5, "CALL" );

	// 6. END_CALL
	public final GameKey keyEndCall = new GameKey( 6, "ENDCALL" );
	
	//..............................................................................................
	
	public final GameKey key0;
	/**
	 * These final fields have no initializer, so Java requires the constructor to assign each
	 * exactly once; the digit, star and pound keys take ids 7 to 18 there.
	 */
	public final GameKey key1;
	public final GameKey key2;
	public final GameKey key3;
	public final GameKey key4;
	
	public final GameKey key5;
	public final GameKey key6;
	public final GameKey key7;
	public final GameKey key8;
	public final GameKey key9;
	/**
	 * keyStar and keyPound take ids 17 and 18, between the digits and keyUp with id 19. They get
	 * their display names from KeyLabels rather than from literals.
	 */
	public final GameKey keyStar;
	public final GameKey keyPound;
	
	//..............................................................................................
	
	// 19. UP
	public final GameKey keyUp;
	
	// 20. DOWN
	public final GameKey keyDown;
	
	// 21. LEFT
	public final GameKey keyLeft;
	
	// 22. RIGHT
	public final GameKey keyRight;
	
	// 23. CENTER
	public final GameKey keyCenter;
	
	//..............................................................................................
	
	// 24. VOLUME_UP
	public final GameKey keyVolumeUp;
	
	// 25. VOLUME_DOWN
	public final GameKey keyVolumeDown;
	
	// 26. POWER
	public final GameKey keyPower;
	
	// 27. CAMERA
	public final GameKey keyCamera;
	
	// 28. CLEAR
	public final GameKey keyClear;
	
	//..............................................................................................
	
	// 29. A
	public final GameKey keyA;
	
	// 30. B
	public final GameKey keyB;

	// 31. C
	public final GameKey keyC;
	
	// 32. D
	public final GameKey keyD;
	
	// 33. E
	public final GameKey keyE;
	
	// 34. F
	public final GameKey keyF;
	
	// 35. G
	public final GameKey keyG;
	
	// 36. H
	public final GameKey keyH;
	
	// 37. I
	public final GameKey keyI;
	
	// 38. J
	public final GameKey keyJ;
	
	// 39. K
	public final GameKey keyK;
	
	// 40. L
	public final GameKey keyL;
	
	// 41. M
	public final GameKey keyM;
	
	// 42. N
	public final GameKey keyN;
	
	// 43. O
	public final GameKey keyO;
	
	// 44. P
	public final GameKey keyP;
	
	// 45. Q
	public final GameKey keyQ;
	
	// 46. R
	public final GameKey keyR;
	
	// 47. S
	public final GameKey keyS;
	
	// 48. T
	public final GameKey keyT;
	
	// 49. U
	public final GameKey keyU;
	
	// 50. V
	public final GameKey keyV;
	
	// 51. W
	public final GameKey keyW;
	
	// 52. X
	public final GameKey keyX;
	
	// 53. Y
	public final GameKey keyY;
	
	// 54. Z
	public final GameKey keyZ;
	
	// 55. COMMA
	public final GameKey keyComma;
	
	// 56. PERIOD
	public final GameKey keyPeriod;
	
	// 57. ALT_LEFT
	public final GameKey keyAltLeft;

	// 58. ALT_RIGHT
	public final GameKey keyAltRight;
	
	// 59. SHIFT_LEFT
	public final GameKey keyShiftLeft;
	
	// 60. SHIFT_RIGHT
	public final GameKey keyShiftRight;
	
	// 61. TAB
	public final GameKey keyTab;
	
	// 62. SPACE
	public final GameKey keySpace;
	
	// 63. SYM
	public final GameKey keySym;
	
	// 64. EXPLORER
	public final GameKey keyExplorer;
	
	// 65. ENVELOPE
	public final GameKey keyEnvelope;
	
	// 66. ENTER
	public final GameKey keyEnter;
	
	// 67. DEL
	public final GameKey keyDel;
	
	// 68. GRAVE
	public final GameKey keyGrave;
	
	// 69. MINUS
	public final GameKey keyMinus;
	
	// 70. EQUALS
	public final GameKey keyEquals;
	
	// 71. LEFT_BRACKET
	public final GameKey keyLeftBracket;
	
	// 72. RIGHT_BRACKET
	public final GameKey keyRightBracket;
	
	// 73. BACKSLASH
	public final GameKey keyBackslash;
	
	// 74. SEMICOLON
	public final GameKey keySemicolon;
	
	// 75. APOSTROPHE
	public final GameKey keyApostrophe;
	
	// 76. SLASH
	public final GameKey keySlash;
	
	// 77. AT
	public final GameKey keyAt;
	
	// 78. NUM
	public final GameKey keyNum;
	
	// 79. HEADSETHOOK
	public final GameKey keyHeadsethook;
	
	// 80. FOCUS
	public final GameKey keyFocus;
	
	//..............................................................................................
	
	// 81. PLUS
	public final GameKey keyPlus;
	
	// 82. MENU
	public final GameKey keyMenu;
	
	// 83. NOTIFICATION
	public final GameKey keyNotification;
	
	// 84. SEARCH
	public final GameKey keySearch;
	
	//..............................................................................................
	
	protected AndroidKeyMap()
	{
		// super() runs KeyMapBase's constructor first and then the field initializers above, which
		// is why ids 0 to 6 exist before any key assigned below.
		super();
		
		// Digit names are read from the KeyLabels instance at construction time, so
		// KeyLabels.getInstance() must already be usable when any key map is first built. Ids
		// follow digit order, so digit n gets id 7 + n; for example, key3 gets 10.
		this.key0 = new GameKey( 7, KeyLabels.getInstance().digit0Name );
		this.key1 = new GameKey( 8, KeyLabels.getInstance().digit1Name );
		this.key2 = new GameKey( 9, KeyLabels.getInstance().digit2Name );
		this.key3 = new GameKey( 10, KeyLabels.getInstance().digit3Name );
		this.key4 = new GameKey( 11, KeyLabels.getInstance().digit4Name );

		this.key5 = new GameKey( 12, KeyLabels.getInstance().digit5Name );
		this.key6 = new GameKey( 13, KeyLabels.getInstance().digit6Name );
		this.key7 = new GameKey( 14, KeyLabels.getInstance().digit7Name );
		this.key8 = new GameKey( 15, KeyLabels.getInstance().digit8Name );
		this.key9 = new GameKey( 16, KeyLabels.getInstance().digit9Name );
		this.keyStar = new GameKey( 17, KeyLabels.getInstance().starName );
		this.keyPound = new GameKey( 18, KeyLabels.getInstance().poundName );
		
		// From here on, names are fixed strings matching the labels in the field comments, except
		// the period key below; the END_CALL key above is named ENDCALL.
		this.keyUp = new GameKey( 19, "UP" );
		this.keyDown = new GameKey( 20, "DOWN" );
		this.keyLeft = new GameKey( 21, "LEFT" );
		this.keyRight = new GameKey( 22, "RIGHT" );
		this.keyCenter = new GameKey( 23, "CENTER" );
		
		this.keyVolumeUp = new GameKey( 24, "VOLUME_UP" );
		this.keyVolumeDown = new GameKey( 25, "VOLUME_DOWN" );
		this.keyPower = new GameKey( 26, "POWER" );
		this.keyCamera = new GameKey( 27, "CAMERA" );
		this.keyClear = new GameKey( 28, "CLEAR" );
		
		// Letters run from id 29 for A to 54 for Z, so a letter's id is 29 plus its zero-based
		// alphabet position; for example, M is 29 + 12 = 41.
		this.keyA = new GameKey( 29, "A" );
		this.keyB = new GameKey( 30, "B" );
		this.keyC = new GameKey( 31, "C" );
		this.keyD = new GameKey( 32, "D" );
		this.keyE = new GameKey( 33, "E" );
		this.keyF = new GameKey( 34, "F" );
		this.keyG = new GameKey( 35, "G" );
		this.keyH = new GameKey( 36, "H" );
		this.keyI = new GameKey( 37, "I" );
		this.keyJ = new GameKey( 38, "J" );
		this.keyK = new GameKey( 39, "K" );
		this.keyL = new GameKey( 40, "L" );
		this.keyM = new GameKey( 41, "M" );
		this.keyN = new GameKey( 42, "N" );
		this.keyO = new GameKey( 43, "O" );
		this.keyP = new GameKey( 44, "P" );
		this.keyQ = new GameKey( 45, "Q" );
		this.keyR = new GameKey( 46, "R" );
		this.keyS = new GameKey( 47, "S" );
		this.keyT = new GameKey( 48, "T" );
		this.keyU = new GameKey( 49, "U" );
		this.keyV = new GameKey( 50, "V" );
		this.keyW = new GameKey( 51, "W" );
		this.keyX = new GameKey( 52, "X" );
		this.keyY = new GameKey( 53, "Y" );
		this.keyZ = new GameKey( 54, "Z" );
		this.keyComma = new GameKey( 55, "COMMA" );
		
		// This statement only calls KeyNameFormatter.getInstance() and discards the result.
		// getClass() throws NullPointerException if that call returns null, in which case the
		// period key is never built.
		KeyNameFormatter.getInstance().getClass();
		// Unlike its neighbours, the period key is named with the symbol "." instead of a
		// spelled-out label.
		this.keyPeriod = new GameKey( 56, "." );
		
		// Ids 57 to 80 continue one per field in declaration order, with no gaps.
		this.keyAltLeft = new GameKey( 57, "ALT_LEFT" );
		this.keyAltRight = new GameKey( 58, "ALT_RIGHT" );
		this.keyShiftLeft = new GameKey( 59, "SHIFT_LEFT" );
		this.keyShiftRight = new GameKey( 60, "SHIFT_RIGHT" );
		this.keyTab = new GameKey( 61, "TAB" );
		this.keySpace = new GameKey( 62, "SPACE" );
		this.keySym = new GameKey( 63, "SYM" );
		this.keyExplorer = new GameKey( 64, "EXPLORER" );
		this.keyEnvelope = new GameKey( 65, "ENVELOPE" );
		this.keyEnter = new GameKey( 66, "ENTER" );
		this.keyDel = new GameKey( 67, "DEL" );
		this.keyGrave = new GameKey( 68, "GRAVE" );
		this.keyMinus = new GameKey( 69, "MINUS" );
		this.keyEquals = new GameKey( 70, "EQUALS" );
		this.keyLeftBracket = new GameKey( 71, "LEFT_BRACKET" );
		this.keyRightBracket = new GameKey( 72, "RIGHT_BRACKET" );
		this.keyBackslash = new GameKey( 73, "BACKSLASH" );
		this.keySemicolon = new GameKey( 74, "SEMICOLON" );
		this.keyApostrophe = new GameKey( 75, "APOSTROPHE" );
		this.keySlash = new GameKey( 76, "SLASH" );
		this.keyAt = new GameKey( 77, "AT" );
		this.keyNum = new GameKey( 78, "NUM" );
		this.keyHeadsethook = new GameKey( 79, "HEADSETHOOK" );
		this.keyFocus = new GameKey( 80, "FOCUS" );
		
		// The last group takes ids 81 to 84, so after construction each id from 0 to 84 has
		// exactly one GameKey made by this class.
		this.keyPlus = new GameKey( 81, "PLUS" );
		this.keyMenu = new GameKey( 82, "MENU" );
		this.keyNotification = new GameKey( 83, "NOTIFICATION" );
		// keySearch, with id 84, is the highest id this class creates; ButtonKeyMap adds ids from
		// 188 upward.
		this.keySearch = new GameKey( 84, "SEARCH" );
	}
	
}
