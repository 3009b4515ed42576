// Stand-in for zendesk.core.AnonymousIdentity of the Zendesk Support SDK (served only from Zendesk's own repository).
package zendesk.core;

public class AnonymousIdentity implements Identity {

    public AnonymousIdentity() {
    }
}
