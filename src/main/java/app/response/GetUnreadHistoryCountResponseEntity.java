package app.response;

/**
 * Wraps the single int count that ConnectionRepository.getUnreadHistoryCount emits, exposed
 * through getCount and printed by toString.
 */
public class GetUnreadHistoryCountResponseEntity {
    private int count;

    public GetUnreadHistoryCountResponseEntity(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    @Override
    public String toString() {
        return "GetUnreadHistoryCountResponseEntity{" +
                "count=" + count +
                '}';
    }
}
