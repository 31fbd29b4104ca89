/*
 * Abstract BeanScope base whose subclasses all share one process-wide ReentrantLock and one static
 * FeedViewModel callback.
 */
package auth.login;

import java.util.concurrent.locks.ReentrantLock;

import service.BeanScope;
import service.FeedViewModel;

public abstract class LoginStateBase extends BeanScope {
   public static final ReentrantLock lock = new ReentrantLock();
   public static FeedViewModel callback;

   public LoginStateBase() {
      super();
   }
}
