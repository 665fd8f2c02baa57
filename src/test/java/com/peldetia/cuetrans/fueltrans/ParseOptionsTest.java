/*
 * Checks ParseOptions, which splits an argument array into options from a fixed list and the
 * arguments left over. The tests use its constructor, its static parse and its main method. They
 * expect value options to take the next argument, flags to take none, and the values array passed
 * in to stay untouched. Bad input must raise IllegalArgumentException with the usage text or a
 * length message.
 */
package com.peldetia.cuetrans.fueltrans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.peldetia.bpms.engine.util.ParseOptions;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ParseOptionsTest {

    /**
     * Shared by every test. Its order matches the values arrays passed alongside it.
     */
    private static final String[] OPTIONS = {"-c", "-d", "-p"};

    @Test
    public void flagsAndValuesAreReadAndTheRestRemains() {
        // As the assertions show, a non-null entry makes -p a flag. "hello" after it stays among
        // the remaining arguments, while -c and -d, with null entries, consume the word that
        // follows them.
        String[] values = {null, null, "None"};
        ParseOptions parsed = new ParseOptions(new String[]{"a", "-p", "hello", "-c", "cost", "rem0", "-d", "dog"},
                OPTIONS, values, "usage");
        assertTrue(parsed.isOptionSet("-p"));
        assertEquals("cost", parsed.getValue("-c"));
        assertEquals("dog", parsed.getValue("-d"));
        assertNull(parsed.getValue("-x"));
        // The test expects isOptionSet to be false for -c, even though -c was given with a value.
        assertFalse(parsed.isOptionSet("-c"));
        assertArrayEquals(new String[]{"a", "hello", "rem0"}, parsed.remArgs);
        // The caller's array must come back unchanged; parsed values are read only through
        // getValue.
        assertArrayEquals(new String[]{null, null, "None"}, values);
    }

    @Test
    public void mainPrintsItsExampleParsed() throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        // Restoring System.out in finally keeps a throwing main from leaving later output in the
        // buffer.
        try {
            ParseOptions.main(new String[0]);
        } finally {
            System.setOut(console);
        }
        assertTrue(printed.toString("UTF-8").contains("values==[cost, dog, Set]"));
        assertTrue(printed.toString("UTF-8").contains("rargs==[a, hello, rem0, rem1]"));
    }

    @Test
    public void missingValueAndBadArgumentsAreRefused() {
        // Both a trailing -c with no value and an empty argument array must be refused with the
        // usage text in the message.
        for (String[] args : new String[][]{{"a", "-c"}, {}}) {
            try {
                ParseOptions.parse(args, OPTIONS, new String[3], "usage", false);
                fail();
            } catch (IllegalArgumentException e) {
                assertTrue(e.getMessage().contains("usage"));
            }
        }
        try {
            // Two values for three options must be refused at construction.
            new ParseOptions(new String[]{"a"}, OPTIONS, new String[2], "usage");
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("options array is not equal to values array"));
        }
    }
}
