package unnamed;

/**
 * Marks an interface that Retrofit turns into a service.
 */
public @interface Api {
}
