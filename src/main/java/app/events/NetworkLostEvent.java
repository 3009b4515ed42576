package app.events;

/**
 * Posted when the network is lost; carries no data.
 */
public class NetworkLostEvent {
}
