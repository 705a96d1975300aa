/*
 * Named state value whose toString returns its label. The two shared states are built through
 * GameStateFactory when this class is first initialized.
 */
package unnamed;

public final class GameState
{
	public static GameState noGameState;
	public static GameState playingGameState;
	private String label;
	@Override
	public final String toString()
	{
		return this.label;
	}
	public GameState(final String label)
	{
		this.label = label;
	}
	static
	{
		GameState.noGameState = GameStateFactory.createState("NO_GAME_STATE");
		GameState.playingGameState = GameStateFactory.createState("PLAYING_GAME_STATE") ;
	}
}
