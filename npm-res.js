// Copies the art and fonts that npm packages serve into target/npm-res, each under the resource name
// that R gives it: its path without extension, lower case, '/' as '_', other characters dropped.
const fs = require('fs');
const path = require('path');

const sources = [
    ['expo-router/assets', /\.png$/],
    ['react-native-element-dropdown/src/assets', /\.png$/],
    ['@react-navigation/elements/src/assets', /^back-icon(-mask)?\.png$/],
    ['@expo/vector-icons/build/vendor/react-native-vector-icons/Fonts', /\.ttf$/],
];
for (const [dir, pattern] of sources) {
    const root = 'node_modules/' + dir;
    for (const file of fs.readdirSync(root).filter(f => pattern.test(f))) {
        const from = root + '/' + file;
        const extension = path.extname(file);
        const name = from.slice(0, -extension.length).toLowerCase().replace(/\//g, '_').replace(/[^a-z0-9_]/g, '');
        const folder = path.join('target/npm-res', extension === '.ttf' ? 'raw' : 'drawable');
        fs.mkdirSync(folder, {recursive: true});
        fs.copyFileSync(from, path.join(folder, name + extension));
    }
}
