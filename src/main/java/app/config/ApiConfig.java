package app.config;

import app.common.UserAgent;

/**
 * Settings for the approval API client.
 */
public abstract class ApiConfig {
    /**
     * Handed to ApiServiceFactory, whose BaseClient sends it as the User-Agent header.
     */
    public static final String DEFAULT = UserAgent.USER_AGENT;
}
