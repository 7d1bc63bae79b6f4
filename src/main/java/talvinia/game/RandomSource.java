/*
 * A single random generator shared across the process through static methods. getInstance creates
 * an unseeded generator lazily on first use. setSeed replaces the instance with a newly seeded one
 * and discards the old sequence, so it must run before the draws it is meant to fix. Nothing here
 * is synchronised.
 */
package talvinia.game;

import java.util.Random;

/**
 * Le Manager de Random qui fournit une instance unique de générateur
 * aléatoire à toute l'application.
 *
 */
public class RandomSource {

    private Random random;
    private int seed;

    private static RandomSource instance = null;

    private RandomSource() {
        this.random = new Random();
    }

    private RandomSource(int seed) {
        this.seed = seed;
        this.random = new Random(seed);
    }

    public static void setSeed(int seed) {
        instance = new RandomSource(seed);
    }

    public static RandomSource getInstance() {
        if (instance == null) {
            instance = new RandomSource();
        }
        return instance;
    }

    public static int nextInt() {
        return getInstance().random.nextInt();
    }

    /**
     * max must be positive, or Random throws IllegalArgumentException; the result lies in [0,
     * max).
     */
    public static int nextInt(int max) {
        return getInstance().random.nextInt(max);
    }

    public static double nextDouble() {
        return getInstance().random.nextDouble();
    }

}
