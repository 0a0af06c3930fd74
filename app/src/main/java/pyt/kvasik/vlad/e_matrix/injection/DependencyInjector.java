/*
 * Static setters that write ProfileRepository's dependency fields directly, one field per method;
 * each call replaces whatever value the field held before.
 */
package pyt.kvasik.vlad.e_matrix.injection;

import com.bravivo.core.api.BravivoApi;

import app.user.UserStore;

import pyt.kvasik.vlad.e_matrix.helpers.NoteDatabase;

public final class DependencyInjector {

    public static void setLocalStore( ProfileRepository repository, NoteDatabase dbHelper){
        repository.dbHelper = dbHelper;
    }

    public static void setPrefs( ProfileRepository repository, UserStore prefs ){
        repository.prefs = prefs;
    }

    public static void setApi( ProfileRepository repository, BravivoApi api ) {
        repository.api = api;
    }

}
