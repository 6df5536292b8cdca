/*
 * Creates view-model instances of a requested class, passing an Application into the constructor
 * of classes assignable to AndroidViewModel and sending every other class to NetUtil.newInstance. The
 * Application comes from the field when one was given at construction, otherwise from the extras
 * under APPLICATION_KEY.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class AndroidViewModelFactory extends NewInstanceFactory {
    public static AndroidViewModelFactory sInstance;
    public static final CreationExtrasKey APPLICATION_KEY = new CreationExtrasKey();
    public final Application application;

    public AndroidViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final ViewModel createModel(Class cls) {
        Application application = this.application;
        // With no Application field this path has none to pass, so it throws and callers must go
        // through createModel with extras instead.
        if(application == null) {
            throw new UnsupportedOperationException("AndroidViewModelFactory constructed with " + "empty constructor works only with create(modelClass: Class<T>, extras: " + "CreationExtras).");
        }
        return createWithApplication(cls, application);
    }

    @Override
    public final ViewModel createModel(Class cls, CreationExtras extras) {
        if(this.application != null) {
            return createModel(cls);
        }
        // extras.map is looked up by APPLICATION_KEY; a missing entry fails only for AndroidViewModel subclasses,
        // while other classes still go to NetUtil.newInstance.
        Application app2 = (Application) extras.map.get(AndroidViewModelFactory.APPLICATION_KEY);
        if(app2 != null) {
            return createWithApplication(cls, app2);
        }
        if(!AndroidViewModel.class.isAssignableFrom(cls)) {
            return NetUtil.newInstance(cls);
        }
        Checks.illegalState("CreationExtras must have an application by `APPLICATION_KEY`");
        return null;
    }


    public final ViewModel createWithApplication(Class cls, Application app) {
        if(AndroidViewModel.class.isAssignableFrom(cls)) {
            try {
                // Needs a public constructor taking exactly one Application; every reflective
                // failure goes to JavaRuntime.creationFailed with the class and its cause, and
                // then null is returned.
                Constructor constructor = cls.getConstructor(Application.class);
                return (ViewModel) constructor.newInstance(app);
            } catch(NoSuchMethodException e) {
                JavaRuntime.creationFailed("Cannot create an instance of ", cls, e);
                return null;
            } catch(IllegalAccessException e) {
                JavaRuntime.creationFailed("Cannot create an instance of ", cls, e);
                return null;
            } catch(InstantiationException e) {
                JavaRuntime.creationFailed("Cannot create an instance of ", cls, e);
                return null;
            } catch(InvocationTargetException e) {
                JavaRuntime.creationFailed("Cannot create an instance of ", cls, e);
                return null;
            }
        }
        return NetUtil.newInstance(cls);
    }
}
