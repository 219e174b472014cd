/*
 * Stand-in for the AndroidRichEditor library fork: the image strategy type an editor is given.
 */
package e.f.a.j;

/**
 * Marks how an editor's images are handled; it asks nothing of implementations.
 */
public interface c_2 {
}
