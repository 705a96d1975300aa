package unnamed;

public final class RecoverHandler extends EntityHandler {
    /**
     * The event and entity are ignored; only the static recovery hook fires.
     */
    public RecoverHandler(GameEntity owner) {
        super(owner);
    }

    @Override
    public final void onEvent(GameEvent event) {
        GameEntity.triggerRecovery();
    }
}
