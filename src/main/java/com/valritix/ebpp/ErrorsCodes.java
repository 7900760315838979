/*
 * Defines the error codes used by exceptions. Each code's value() is the key of its message in
 * errors.xml. Some constants share a key: EBPP4018 and UNIFO9 both use "9", EBPP0233 and UNIFO233
 * use "233", and EBPP0039 and UNIFO39 use "39", so each pair resolves to the same message. The
 * main method is a standalone check. It loads the XML file from the source tree and prints an
 * empty entry element for each code whose key has no message, ready to paste into the file.
 */
package com.valritix.ebpp;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Properties;

public enum ErrorsCodes {

    EBPP3000("EBPP3000"),
    EBPP4000("EBPP4000"),
    EBPP0005("EBPP0005"),
    EBPP1001("EBPP1001"),
    EBPP1002("EBPP1002"),
    EBPP1003("EBPP1003"),
    EBPP1004("EBPP1004"),
    EBPP1005("EBPP1005"),
    EBPP1006("EBPP1006"),
    UNIFO5001("50001"),
    EBPP4001("EBPP4001"),
    EBPP4002("EBPP4002"),
    EBPP4003("EBPP4003"),
    EBPP4004("EBPP4004"),
    EBPP4005("EBPP4005"),
    EBPP4006("EBPP4006"),
    EBPP0007("EBPP0007"),
    EBPP4008("EBPP4008"),
    EBPP4013("EBPP4013"),
    EBPP4014("EBPP4014"),
    EBPP4010("EBPP4010"),
    EBPP4015("EBPP4015"),
    EBPP5000("EBPP5000"),
    EBPP4017("EBPP4017"),
    /**
     * The key "9" differs from the constant name and equals UNIFO9's key.
     */
    EBPP4018("9"),
    EBPP0233("233"),
    UNIFO6("6"),
    R21("R21"),
    /**
     * The key "R44" has no relation to the constant's number.
     */
    EBPP0015("R44"),
    EBPP45("EBPP45"),
    EBPP4021("EBPP4021"),
    EBPP4007("EBPP4007"),
    EBPP27("EBPP27"),
    EBPP0040("EBPP0040"),
    EBPP0041("EBPP0041"),
    EBPP0042("EBPP0042"),
    EBPP4009("EBPP4009"),
    EBPP4012("EBPP4012"),
    EBPP4019("EBPP4019"),
    UNIFO234("234"),
    UNIFO235("235"),
    UNIFO232("232"),
    UNIFO233("233"),
    UNIFO237("237"),
    UNIFO236("236"),
    UNIFO238("238"),
    R238("R238"),
    R49("R49"),
    R132("R132"),
    R134("R134"),
    R135("R135"),
    R23("R23"),
    R136("R136"),
    R137("R137"),
    R45("R45"),
    EBPP0039("39"),
    UNDEFINED("UNDEFINED"),
    EBPP0001("EBPP0001"),
    EBPP0002("EBPP0002"),
    EBPP0003("EBPP0003"),
    EBPP0004("EBPP0004"),
    EBPP0006("EBPP0006"),
    EBPP0008("EBPP0008"),
    EBPP0009("EBPP0009"),
    EBPP0010("EBPP0010"),
    EBPP0011("EBPP0011"),
    EBPP0012("EBPP0012"),
    EBPP0013("EBPP0013"),
    EBPP1000("EBPP1000"),
    EBPP5001("EBPP5001"),
    EBPP5002("EBPP5002"),
    EBPP5003("EBPP5003"),
    EBPP6000("EBPP6000"),
    UNIFO2("2"),
    UNIFO3("3"),
    UNIFO4("4"),
    UNIFO5("5"),
    UNIFO7("7"),
    UNIFO8("8"),
    UNIFO9("9"),
    UNIFO10("10"),
    UNIFO12("12"),
    UNIFO13("13"),
    UNIFO14("14"),
    UNIFO15("15"),
    UNIFO16("16"),
    UNIFO17("17"),
    UNIFO18("18"),
    UNIFO20("20"),
    UNIFO21("21"),
    UNIFO22("22"),
    UNIFO23("23"),
    UNIFO231("231"),
    UNIFO24("24"),
    UNIFO241("241"),
    UNIFO25("25"),
    UNIFO251("251"),
    UNIFO26("26"),
    UNIFO28("28"),
    UNIFO29("29"),
    UNIFO30("30"),
    UNIFO301("301"),
    UNIFO302("302"),
    UNIFO303("303"),
    UNIFO32("32"),
    UNIFO33("33"),
    UNIFO34("34"),
    UNIFO39("39"),
    UNIFO40("40"),
    UNIFO41("41"),    
    UNIFO888("888");

    ErrorsCodes(String code) {
        this.code = code;
    }
    /**
     * This is the lookup key passed to ErrorsMsg.getMsg, not the constant name.
     */
    private final String code;

    public String value() {
        return code;
    }

    /**
     * Run this from the project root, because the file path is relative to the working directory.
     */
    public static void main(String[] argv) {
        ErrorsCodes[] errorsCodes = ErrorsCodes.class.getEnumConstants();

        InputStream fis = null;
        Properties errorMessages = new Properties();
        try {
            // If the file is missing or malformed, the stack trace is printed and the properties
            // stay empty, so every code is then printed as missing.
            fis = new FileInputStream("./src/main/resources/errors.xml");
            errorMessages.loadFromXML(fis);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ex) {
                }
            }
        }

        // Output follows declaration order. A missing key shared by two constants, such as "233",
        // is printed once for each of them.
        for (ErrorsCodes key : errorsCodes) {
            if (errorMessages.getProperty(key.value()) == null) {
                // The printed key is value(), the lookup key, which for constants such as
                // UNIFO5001 differs from the constant name.
                System.out.println(MessageFormat.format("<entry key=\"{0}\"></entry>", key.value(), "key.toString()"));
            }
        }
    }
}
