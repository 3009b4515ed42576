// Stand-in for zendesk.core.Identity of the Zendesk Support SDK (served only from Zendesk's own repository).
package zendesk.core;

public interface Identity {
}
