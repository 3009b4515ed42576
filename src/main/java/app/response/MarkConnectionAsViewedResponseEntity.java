package app.response;

/**
 * Wraps the single succeeded flag that ConnectionRepository.markConnectionAsViewed emits; toString
 * prints it as isSucceeded. It has the same shape as MarkHistoryAsViewedResponseEntity.
 */
public class MarkConnectionAsViewedResponseEntity {
    private boolean succeeded;

    public MarkConnectionAsViewedResponseEntity(boolean succeeded) {
        this.succeeded = succeeded;
    }

    public boolean isSucceeded() {
        return succeeded;
    }

    @Override
    public String toString() {
        return "MarkConnectionAsViewedResponseEntity{" +
                "isSucceeded=" + succeeded +
                '}';
    }
}
