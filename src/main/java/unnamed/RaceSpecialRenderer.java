package unnamed;

public final class RaceSpecialRenderer extends VehicleHolder
{
    public RaceSpecialRenderer(final RaceTrackScreen raceTrackScreen) {
        super(raceTrackScreen);
    }
    
    /**
     * Fills key slot 57; each update uses a held nitrous oxide.
     */
    @Override
    public final void onUpdate(final TickContext context) {
        this.vehicle.useNitrousOxide(context);
    }
}
