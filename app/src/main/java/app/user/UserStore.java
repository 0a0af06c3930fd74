/*
 * Declares persistence for the current user and a stored app version string.
 */
package app.user;

import com.bravivo.core.pojo.User;

public interface UserStore {
        void saveUser(User user);
        User getUser();

        boolean hasStoredAppVersion();
        void saveAppVersion(String version);
}
