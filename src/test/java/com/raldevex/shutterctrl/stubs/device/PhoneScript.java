package com.raldevex.shutterctrl.stubs.device;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Runs the phone stand-in on a script, from the launcher screen, and gives each command's output. */
final class PhoneScript {
    private PhoneScript() {
    }

    /** Element 0 is what the start printed; element i is what command i printed. */
    static List<String> run(String... commands) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(bytes, true, StandardCharsets.UTF_8);
        Session session = new Session(new BufferedReader(new StringReader(String.join("\n", commands) + "\nquit\n")), out, true);
        session.run();
        session.background();
        List<String> blocks = new ArrayList<>();
        StringBuilder block = new StringBuilder();
        for (String line : bytes.toString(StandardCharsets.UTF_8).split("\n")) {
            if (line.startsWith("> ")) {
                blocks.add(block.toString());
                block.setLength(0);
            } else {
                block.append(line).append('\n');
            }
        }
        blocks.add(block.toString());
        return blocks;
    }
}
