package standin;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Reads the stand-in's data files from stubs/data (or the folder the standin.data property names). */
final class Data {

    static final Gson GSON = new Gson();

    static <T> T load(String file, Type type) {
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty("standin.data", "stubs/data"), file), StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, type);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }
}
