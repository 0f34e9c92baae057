package god.jesus.prayer;

/**
 * One song of a Group; nothing reads its members yet, so it holds none.
 */
public class Song {
}
