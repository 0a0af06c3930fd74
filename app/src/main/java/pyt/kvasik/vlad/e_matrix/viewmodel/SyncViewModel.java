package pyt.kvasik.vlad.e_matrix.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.bravivo.core.pojo.SyncGeneralData;
import com.bravivo.core.pojo.User;

import app.core.Resource;

import pyt.kvasik.vlad.e_matrix.injection.ProfileRepository;

public final class SyncViewModel extends AndroidViewModel {

    private ProfileRepository repository;
    private final LiveData<Resource<SyncGeneralData>> syncData;


    public SyncViewModel( Application application ){
        super(application);
        repository = new ProfileRepository();
        // The result LiveData is fetched once, here, so getSyncData returns the same instance for
        // the life of this view model, and observers never need to re-subscribe after syncUser.
        syncData = repository.getResult();
    }

    public LiveData<Resource<SyncGeneralData>> getSyncData(){
        return syncData;
    }

    public void syncUser( User user){
        // This only forwards the user to the repository and returns nothing; any outcome has to
        // come through the repository.
        repository.syncData(user);
    }
}
