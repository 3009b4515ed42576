package app.response;

/**
 * Wraps the succeeded flag that ConnectionRepository.markHistoryAsViewed emits; toString labels it
 * isSucceeded, mirroring MarkConnectionAsViewedResponseEntity.
 */
public class MarkHistoryAsViewedResponseEntity {
    private boolean succeeded;

    public MarkHistoryAsViewedResponseEntity(boolean succeeded) {
        this.succeeded = succeeded;
    }

    public boolean isSucceeded() {
        return succeeded;
    }

    @Override
    public String toString() {
        return "MarkHistoryAsViewedResponseEntity{" +
                "isSucceeded=" + succeeded +
                '}';
    }
}
