package unnamed;

public final class NitrousOxideHandler extends VehicleHolder
{
    public NitrousOxideHandler(final RaceTrackScreen raceTrackScreen) {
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
