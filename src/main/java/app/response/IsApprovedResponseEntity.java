package app.response;

import java.util.List;

/**
 * Holds the integer platform list from ApprovalRepository.getApprovedPlatforms. It has no getter,
 * and toString prints the list under the label platform.
 */
public class IsApprovedResponseEntity {
    private List<Integer> platforms;

    public IsApprovedResponseEntity(List<Integer> platforms) {
        this.platforms = platforms;
    }

    @Override
    public String toString() {
        return "IsApprovedResponseEntity{" +
                "platform=" + platforms +
                '}';
    }
}
